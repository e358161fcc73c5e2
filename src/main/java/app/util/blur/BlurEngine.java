package app.util.blur;

import android.graphics.Bitmap;

/**
 * 模糊Bitmap
 */
public interface BlurEngine {
    /**
     * Not enforced here. ScriptIntrinsicBlur itself accepts a radius in (0, 25].
     */
    int MAX_RADIUS = 16;//模糊半径

    /**
     * 模糊输入bitmapOriginal
     * @param radius 模糊半径
     * @param bitmapOriginal 输入bitmap
     * @return 模糊后的bitmap
     */
    Bitmap blur(int radius, Bitmap bitmapOriginal);
}
