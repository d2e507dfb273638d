/*
 * Radio button that can tint its control with colours taken from the Material theme. The
 * constructor wraps the context in a Material theme overlay. It then reads an optional explicit
 * buttonTint and the useMaterialThemeColors flag. On attach, if the flag is set and no tint exists
 * yet, it applies a tint list built from theme colours on first use and cached.
 * setUseMaterialThemeColors switches between that cached list and no tint.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.zentetor.danangpudjasugiharto.R;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class MaterialRadioButton extends AppCompatRadioButton
{
    public boolean useMaterialThemeColors;
    public ColorStateList themeTintList;
    /**
     * The four state sets line up with the four colours in getMaterialThemeColorsTintList:
     * enabled+checked, enabled+unchecked, disabled+checked, disabled+unchecked. A negated
     * attribute means that state must be absent.
     */
    public static final int[][] TINT_STATES = {{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};

    public MaterialRadioButton(Context context, AttributeSet attrs)
    {
        // The context is wrapped before super runs, so getContext below returns the themed context
        // that the attributes are resolved against.
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        Context themedContext = getContext();
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        if (a.hasValue(R.styleable.MaterialRadioButton_buttonTint))
        {
            // An explicit buttonTint is applied here, so at attach time a tint already exists and
            // the theme colours do not replace it.
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, a, R.styleable.MaterialRadioButton_buttonTint));
        }
        this.useMaterialThemeColors = a.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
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
                buttonTintList = CompoundButtonCompat.getButtonTintList(this);
            } else
            {
                buttonTintList = this.getSupportButtonTintList();
            }
            // Theme colours apply only when no tint is set, so an explicit tint from XML or code
            // always takes precedence.
            if (buttonTintList == null)
            {
                this.setUseMaterialThemeColors(true);
            }
        }
    }

    private ColorStateList getMaterialThemeColorsTintList()
    {
        // The list is built once and cached; later theme changes do not rebuild it.
        if (this.themeTintList == null)
        {
            int activatedColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int onSurfaceColor = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int surfaceColor = MaterialColors.getColor(this, R.attr.colorSurface);
            // Each colour is layered over colorSurface: checked+enabled uses colorControlActivated
            // at full strength, unchecked+enabled uses colorOnSurface at 54%, and both disabled
            // states use colorOnSurface at 38%.
            int[] colorArray = {MaterialColors.layer(surfaceColor, activatedColor, 1.0f), MaterialColors.layer(surfaceColor, onSurfaceColor, 0.54f), MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f), MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f)};
            this.themeTintList = new ColorStateList(TINT_STATES, colorArray);
        }
        return this.themeTintList;
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors)
    {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false sets the tint to null, which removes any tint, including one applied from
        // buttonTint.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? this.getMaterialThemeColorsTintList() : null);
    }
}
