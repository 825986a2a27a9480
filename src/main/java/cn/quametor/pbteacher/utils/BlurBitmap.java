/*
 * Produces a blurred copy of a bitmap with RenderScript's intrinsic Gaussian blur, working on a
 * downscaled version, so the result is smaller than the input.
 */
package cn.quametor.pbteacher.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmap {

    private static final float BITMAP_SCALE = 0.4f;
    private static final float BLUR_RADIUS = 25f;

    public static Bitmap blur(Context context, Bitmap image) {
        // Scaling by 0.4 first makes the fixed radius cover more of the picture and cuts the work;
        // a 1000 by 500 image becomes 400 by 200, and so does the returned bitmap.
        int width = Math.round(image.getWidth() * BITMAP_SCALE);
        int height = Math.round(image.getHeight() * BITMAP_SCALE);

        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation input = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation output = Allocation.createFromBitmap(rs, outputBitmap);
        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        blur.setRadius(BLUR_RADIUS);
        blur.setInput(input);
        blur.forEach(output);
        output.copyTo(outputBitmap);

        return outputBitmap;
    }

}
