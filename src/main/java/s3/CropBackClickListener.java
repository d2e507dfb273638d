/*
 * Back-button click handler typed for the crop screen; it adds no behaviour.
 */
package s3;

import com.zentetor.danangpudjasugiharto.CropWallActivity;

public final class CropBackClickListener extends BackClickListener {
    public CropBackClickListener(CropWallActivity activity) {
        super(activity);
    }
}
