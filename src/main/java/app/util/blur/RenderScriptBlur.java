package app.util.blur;

import android.graphics.Bitmap;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 通过{@link RenderScript}模糊bitmap
 */
public class RenderScriptBlur implements BlurEngine {
    /**
     * Supplied by the caller and never destroyed here.
     */
    private RenderScript renderScript;

    public RenderScriptBlur(RenderScript renderScript) {
        this.renderScript = renderScript;
    }

    /**
     * Blurs in place: the result is copied back into bitmapOriginal. The allocations and the
     * script are created anew on each call. Element.U8_4 expects 4-byte-per-pixel bitmaps.
     */
    @Override
    public Bitmap blur(int radius, Bitmap bitmapOriginal) {
        // Allocates memory for Renderscript to work with
        // Should be reused if possible, for better performance

        Allocation input = Allocation.createFromBitmap(renderScript, bitmapOriginal);
        // Same type as input, so the output has the bitmap's size and format.
        Allocation output = Allocation.createTyped(renderScript, input.getType());

        // Load up an instance of the specific script that we want to use.
        ScriptIntrinsicBlur scriptIntrinsicBlur =
                ScriptIntrinsicBlur
                        .create(renderScript, Element.U8_4(renderScript));
        scriptIntrinsicBlur.setInput(input);

        // Set the blur radius
        scriptIntrinsicBlur.setRadius(radius);

        // Start Renderscript working (can be done in another thread)
        // Will store the blurred bitmap in the output allocation
        scriptIntrinsicBlur.forEach(output);

        // Copy script result into bitmap
        output.copyTo(bitmapOriginal);
        input.destroy();
        output.destroy();
        scriptIntrinsicBlur.destroy();
        // The same instance that was passed in.
        return bitmapOriginal;
    }
}
