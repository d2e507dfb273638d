package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.applovin.mediation.adapters.facebook.R;

import theme.ThemeAttributes;

import tint.ButtonTintHelper;

import resources.ThemedResources;

public final class MaterialRadioButton extends AppCompatRadioButton
{
    public boolean useMaterialThemeColors;
    public ColorStateList themeTintList;
    public static final int[][] TINT_STATES = {{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};

    public MaterialRadioButton(Context context, AttributeSet attrs)
    {
        super(overlay.ThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, com.zentetor.danangpudjasugiharto.R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        Context context2 = getContext();
        TypedArray a = ThemeAttributes.obtainStyledAttributes(context2, attrs, styleable.Styleables.MaterialRadioButton, R.attr.radioButtonStyle, com.zentetor.danangpudjasugiharto.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        if (a.hasValue(0))
        {
            ButtonTintHelper.setButtonTintList(this, ThemedResources.getColorStateList(context2, a, 0));
        }
        this.useMaterialThemeColors = a.getBoolean(1, false);
        a.recycle();
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        ColorStateList buttonTintList;
        if (this.useMaterialThemeColors)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                buttonTintList = ButtonTintHelper.Api21.getButtonTintList(this);
            } else
            {
                buttonTintList = this.getSupportButtonTintList();
            }
            if (buttonTintList == null)
            {
                this.setUseMaterialThemeColors(true);
            }
        }
    }

    private ColorStateList getMaterialThemeColorsTintList()
    {
        if (this.themeTintList == null)
        {
            int activatedColor = color.ThemeColors.getColor(R.attr.colorControlActivated, this);
            int onSurfaceColor = color.ThemeColors.getColor(com.zentetor.danangpudjasugiharto.R.attr.colorOnSurface, this);
            int surfaceColor = color.ThemeColors.getColor(com.zentetor.danangpudjasugiharto.R.attr.colorSurface, this);
            int[] colorArray = {color.ThemeColors.layer(1.0f, surfaceColor, activatedColor), color.ThemeColors.layer(0.54f, surfaceColor, onSurfaceColor), color.ThemeColors.layer(0.38f, surfaceColor, onSurfaceColor), color.ThemeColors.layer(0.38f, surfaceColor, onSurfaceColor)};
            this.themeTintList = new ColorStateList(TINT_STATES, colorArray);
        }
        return this.themeTintList;
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors)
    {
        this.useMaterialThemeColors = useMaterialThemeColors;
        ButtonTintHelper.setButtonTintList(this, useMaterialThemeColors ? this.getMaterialThemeColorsTintList() : null);
    }
}
