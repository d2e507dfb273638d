package com.zentetor.danangpudjasugiharto;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

// Shared test steps: start the app as the launcher does, and let its loaders and Glide finish.
final class Robo {
    /**
     * Starts MainActivity with the package's launch intent and takes it to resumed and visible.
     */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    // Runs the main looper, 100 ms of clock a step, until the condition holds (at most 50 s of clock).
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives background threads time between looper steps; after 500 steps
            // the loop just stops without failing.
            Thread.sleep(10);
        }
    }

    static int drawableRes(ImageView view) {
        // Tests compare icons by the resource id each drawable came from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
