/*
 * Serializable holder for one folder bucket, with its path, display name, photos and a selection
 * flag; the loader fills it through setters and gives the combined bucket the same string as both
 * path and name.
 */
package photopicker.model;

import com.xiaomi.common.widget.photopicker.model.Photo;

import java.io.Serializable;
import java.util.List;

/**
 * Model for directory.
 **/
public class PhotoDirectory implements Serializable {
    private String dirPath;
    private String  name;
    private List<Photo> photoList;
    private boolean isSelected;

    public String getDirPath() {
        return dirPath;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * The argument is stored as the directory path, whatever its name says.
     */
    public void setDirPath(String coverPath) {
        this.dirPath = coverPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoList(List<Photo> photoList) {
        this.photoList = photoList;
    }

    public List<Photo> getPhotoList() {
        return photoList;
    }

}
