/*
 * Feeds a list widget with one row per photo folder. Each row shows the folder name, its photo
 * count in parentheses, a cover loaded from the first photo's path, and a check icon when the
 * folder is selected. getCount and getItem treat a null folder list as empty. getView inflates a
 * row only when no recycled row is given, keeps the child views in a FolderViewHolder stored as
 * the row's tag, and reuses that holder on later binds. Folders with no photos get the row back
 * without any binding.
 */
package app.photo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.common.R;
import com.xiaomi.common.widget.photopicker.model.Photo;

import photopicker.model.PhotoDirectory;
import app.image.ImageRequestManager;
import app.ui.photopicker.util.DensityUtils;

import java.util.List;

public class FolderAdapter extends BaseAdapter {
    /**
     * Read on every getCount and getItem call; null means zero rows.
     */
    public List<PhotoDirectory> folders;
    public int thumbnailSize;
    public Context context;

    public FolderAdapter(Context mContext, List<PhotoDirectory> folders) {
        this.folders = folders;
        this.context = mContext;
        // DensityUtils converts 90 dp into pixels for the current screen.
        this.thumbnailSize = DensityUtils.dp2px(mContext, 90.0F);
    }

    @Override
    public PhotoDirectory getItem(int position) {
        // Returns null for a null or empty list. Any other position outside the list goes to
        // List.get, which throws IndexOutOfBoundsException.
        return this.folders != null && this.folders.size() != 0 ? (PhotoDirectory) this.folders.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id changes when folders are inserted or
        // removed ahead of it.
        return (long) position;
    }

    @Override
    public int getCount() {
        return this.folders == null ? 0 : this.folders.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View getView(int position, View convertView, ViewGroup parent) {
        FolderViewHolder holder;
        // A null convertView means no recycled row is available. The layout is then inflated once,
        // and its four child views are looked up and kept in the tag, so recycled rows skip
        // findViewById.
        if (convertView == null) {
            holder = new FolderViewHolder();
            // With a null root, the inflated row is not attached here, and its root layout
            // attributes are not resolved against the parent.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_folder_layout, (ViewGroup) null);
            FolderViewHolder.setCover(holder, (ImageView) convertView.findViewById(R.id.imageview_folder_img));
            FolderViewHolder.setName(holder, (TextView) convertView.findViewById(R.id.textview_folder_name));
            FolderViewHolder.setCount(holder, (TextView) convertView.findViewById(R.id.textview_photo_num));
            FolderViewHolder.setSelectIcon(holder, (ImageView) convertView.findViewById(R.id.imageview_folder_select));
            convertView.setTag(holder);
        } else {
            holder = (FolderViewHolder) convertView.getTag();
        }

        PhotoDirectory folder = this.getItem(position);
        // getItem returns null only for a null or empty list, and then the row is returned
        // unbound.
        if (folder == null) {
            return convertView;
        } else {
            // Folders without photos skip binding, so a recycled row keeps the name, count and
            // cover of whatever folder it showed last.
            if (folder.getPhotoList() != null && folder.getPhotoList().size() != 0) {
                // The icon is hidden before it is shown again for a selected folder, because a
                // recycled row may still show the icon from an earlier folder.
                FolderViewHolder.getSelectIcon(holder).setVisibility(View.GONE);
                if (folder.isSelected()) {
                    FolderViewHolder.getSelectIcon(holder).setVisibility(View.VISIBLE);
                }

                FolderViewHolder.getName(holder).setText(folder.getName());
                // For example, a folder holding 12 photos shows "(12)".
                FolderViewHolder.getCount2(holder).setText("(" + folder.getPhotoList().size() + ")");
                // The cover comes from the first photo in the folder's list.
                String path = ((Photo) folder.getPhotoList().get(0)).getPath();
                ImageRequestManager.with(this.context).load(path).into(FolderViewHolder.getCover(holder));

                return convertView;
            } else {
                return convertView;
            }
        }
    }

    /**
     * Holds the four child views of one row. Static get and set pairs read and write them, and
     * each setter returns the view it was given.
     */
    static class FolderViewHolder {
        private ImageView cover;
        private TextView name;
        private TextView count;
        private ImageView selectIcon;

        private FolderViewHolder() {
        }

        public static ImageView getCover(FolderViewHolder holder) {
            return holder.cover;
        }

        public static ImageView setCover(FolderViewHolder holder, ImageView cover) {
            holder.cover = cover;
            return cover;
        }

        public static TextView getName(FolderViewHolder holder) {
            return holder.name;
        }

        public static TextView setName(FolderViewHolder holder, TextView name) {
            holder.name = name;
            return name;
        }

        public static TextView getCount2(FolderViewHolder holder) {
            return holder.count;
        }

        public static TextView setCount(FolderViewHolder holder, TextView count) {
            holder.count = count;
            return count;
        }

        public static ImageView getSelectIcon(FolderViewHolder holder) {
            return holder.selectIcon;
        }

        public static ImageView setSelectIcon(FolderViewHolder holder, ImageView selectIcon) {
            holder.selectIcon = selectIcon;
            return selectIcon;
        }
    }

}
