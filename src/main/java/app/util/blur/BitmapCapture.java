/*
 * Draws a view into a bitmap shrunk by the downSampling factor, reusing the passed bitmap only
 * when its size already equals the scaled size and otherwise allocating a new one with
 * bitmapConfig. Example: a 1080x1920 view with downSampling 4 gives scale 0.25 and a 270x480
 * bitmap.
 */
package app.util.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * View转bitmap，并据传入参数downSampling对bitmap进行
 * 缩小
 */
public class BitmapCapture {

    public static Bitmap captureView(Bitmap bitmap, View view, int downSampling,
                                     Bitmap.Config bitmapConfig) {
        float scaleFactor = 1f / downSampling;
        // Construct bitmap
        int scaledWidth = Math.round(view.getWidth() * scaleFactor);
        int scaledHeight = Math.round(view.getHeight() * scaleFactor);

        // Create a bitmap if null
        if (bitmap == null || bitmap.getWidth() != scaledWidth ||
                bitmap.getHeight() != scaledHeight) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, bitmapConfig);
        }
        //根据Bitmap生成Canvas
        Canvas canvas = new Canvas(bitmap);
        //图片缩放
        if (downSampling > 1)
            canvas.scale(scaleFactor, scaleFactor);
        //绘制Bitmap
        view.draw(canvas);
        return bitmap;
    }
}
