package photopicker.callback;

import photopicker.model.PhotoDirectory;

import java.util.Map;

/**
 * A callback to be invoked when dirs of images are loaded.
 */
public interface DirLoadCallback {
    void onLoadSuccess(Map<String, PhotoDirectory> results);

    /**
     * type is PhotoLoader.TYPE_IMAGE or TYPE_VIDEO, telling which load failed.
     */
    void onLoadError(int type);
}
