/*
 * Two checks outside the main screens. The first covers MaterialRadioButton's tint: from the theme
 * by default, or from a given buttonTint when theme colours are off. The second covers Glide's
 * ImageHeaderParserHelper reading orientation and type from hand-built JPEG and PNG headers,
 * through both stream and buffer forms.
 */
package com.zentetor.danangpudjasugiharto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Color;

import androidx.core.widget.CompoundButtonCompat;

import app.widget.MaterialRadioButton;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParserHelper;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.google.android.material.color.MaterialColors;

import java.io.ByteArrayInputStream;
import java.io.PushbackInputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetAndHeaderTest {
    @Test
    public void radioButtonTakesThemeColorsOrTheGivenTint() {
        // PrivacyActivity only supplies a themed context to host the buttons.
        Activity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        MaterialRadioButton themed = new MaterialRadioButton(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(themed);
        // The colour for the first of TINT_STATES must equal the theme's colorControlActivated.
        int checked = CompoundButtonCompat.getButtonTintList(themed).getColorForState(MaterialRadioButton.TINT_STATES[0], 0);
        assertEquals(MaterialColors.getColor(themed, R.attr.colorControlActivated), checked);
        // With useMaterialThemeColors set to false, the buttonTint attribute is kept, so red
        // becomes the default tint colour.
        MaterialRadioButton tinted = new MaterialRadioButton(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.buttonTint, "#ff0000").addAttribute(R.attr.useMaterialThemeColors, "false").build());
        activity.setContentView(tinted);
        assertFalse(tinted.useMaterialThemeColors);
        assertEquals(Color.RED, CompoundButtonCompat.getButtonTintList(tinted).getDefaultColor());
    }

    @Test
    public void headerHelperReadsOrientationAndType() throws Exception {
        List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());
        LruArrayPool pool = new LruArrayPool();
        // a JPEG whose EXIF segment holds one tag: orientation 6
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
                0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0};
        byte[] png = new byte[32];
        System.arraycopy(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10}, 0, png, 0, 8);
        // Only the signature and byte 25 are set; every other byte stays zero.
        png[25] = 2; // colour type: RGB, no alpha
        assertEquals(6, ImageHeaderParserHelper.getOrientation(pool, new PushbackInputStream(new ByteArrayInputStream(jpeg)), parsers));
        // A null stream gives orientation -1, and type UNKNOWN in both the stream and buffer
        // forms, rather than an exception.
        assertEquals(-1, ImageHeaderParserHelper.getOrientation(pool, null, parsers));
        ByteBuffer buffer = ByteBuffer.wrap(png);
        assertEquals(ImageType.PNG, ImageHeaderParserHelper.getType(parsers, buffer));
        // getType must leave the buffer's position at 0, so the caller can still read the data
        // from the start.
        assertEquals(0, buffer.position());
        assertEquals(ImageType.JPEG, ImageHeaderParserHelper.getType(pool, new PushbackInputStream(new ByteArrayInputStream(jpeg)), parsers));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserHelper.getType(pool, null, parsers));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserHelper.getType(parsers, null));
    }
}
