/*
 * Feeds a grid of photo tiles, which may be led by a camera tile, and tracks the photo paths the
 * user picks. getView binds each tile. The camera entry gets an icon. Every other entry gets a
 * square thumbnail, an optional GIF badge, an optional duration label and a checkmark numbered by
 * pick order. Picks live in selectedPaths, which setSelectMode resets and setSelectedPaths
 * replaces. toggleSelect and onItemClick change that list and report through PhotoAdapterCallback.
 * One of those two setters must run before the first tap, because the tap handlers use
 * selectedPaths without a null check.
 */
package app.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaomi.common.R;
import com.xiaomi.common.widget.photopicker.model.Photo;

import app.util2.DateUtils2;
import app.util2.ListUtils;
import app.util2.ToastUtils;
import app.image.ImageRequestManager;
import app.ui.photopicker.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends BaseAdapter {
    /**
     * Type returned by getItemViewType for the camera entry. The other type is for photos, and
     * getViewTypeCount returns 2 to match.
     */
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_PHOTO = 1;
    /**
     * Held by reference, so the entry that setShowCamera inserts also lands in the caller's list.
     */
    private List<Photo> photos;
    private Context context;
    private int itemSize;
    private PhotoAdapter.PhotoAdapterCallback callback;

    /**
     * Paths in the order of the list given to the constructor or to setAllPaths. setPhotos and
     * setShowCamera do not update it.
     */
    private List<String> paths;
    private boolean showCamera = false;
    /**
     * With 0, photo tiles hide the select area. Any other value shows it. Only with 1 is the area
     * wired to toggleSelect, and photo taps then add nothing.
     */
    private int selectMode = 0;
    /**
     * Cap checked only by toggleSelect.
     */
    private int maxNum = 9;
    private boolean allowGif;
    /**
     * Order matters: a path's index plus one is the number on its checkmark. The list is null
     * until setSelectMode or setSelectedPaths runs.
     */
    private List<String> selectedPaths;

    public PhotoAdapter(Context mContext, boolean allowGif, List<Photo> photos) {
        this.photos = photos;
        this.context = mContext;
        // Side of each square thumbnail in pixels: the screen width less 25 dp, divided by four.
        // For example, on a 1080 px wide screen where 25 dp is 75 px, (1080 - 75) / 4 = 251 after
        // integer division.
        this.itemSize = (DensityUtils.getScreenWidth(this.context) - DensityUtils.dp2px(this.context, 25.0F)) / 4;
        this.paths = new ArrayList<>();

        // photos must be non-null here.
        int size = photos.size();

        for (int i = 0; i < size; ++i) {
            this.paths.add(((Photo) photos.get(i)).getPath());
        }
        this.allowGif = allowGif;
    }

    private void resetSelected() {
        this.selectedPaths = new ArrayList<>();
    }

    /**
     * getView stores the photo path as the checkmark's tag, so the clicked select area finds the
     * checkmark under it to learn which photo it belongs to.
     */
    private void toggleSelect(final View v) {
        final String selectFile = v.findViewById(R.id.checkmark).getTag().toString();
        // Tapping an already picked path unpicks it and redraws the grid, so the remaining numbers
        // close up. For example, dropping the first of three picks turns 2 and 3 into 1 and 2.
        if (this.selectedPaths.contains(selectFile)) {
            v.findViewById(R.id.checkmark).setSelected(false);
            this.selectedPaths.remove(selectFile);
            notifyDataSetChanged();
        } else {
            // At the cap, a toast is shown and the method returns before the callback, so no
            // change is reported.
            if (this.selectedPaths.size() >= this.maxNum) {
                ToastUtils.showCustomToast("不能选择更多了");
                return;
            }

            this.selectedPaths.add(selectFile);
            v.findViewById(R.id.checkmark).setSelected(true);
            notifyDataSetChanged();
        }

        if (this.callback != null) {
            this.callback.onSelectChanged();
        }

    }

    /**
     * Checks the entry at position to tell the camera tile from a photo. A camera tap goes to
     * onCameraClick. A photo tap in any mode but 1 appends the path with no check for a repeat or
     * for maxNum, so a second tap adds it again. No redraw is requested, so the checkmarks change
     * only on the next bind.
     */
    private void onItemClick(final int position, Photo photo, View v) {
        if (!ListUtils.isEmpty(this.photos)) {
            if (!((Photo) this.photos.get(position)).isCamera()) {
                if (this.selectMode != 1) {
                    this.selectedPaths.add(photo.getPath());
                    if (this.callback != null) {
                        this.callback.onSelectChanged();
                    }
                }
            } else if (this.callback != null) {
                this.callback.onCameraClick();
            }
        }

    }

    @Override
    public Photo getItem(int position) {
        return this.photos != null && this.photos.size() != 0 ? (Photo) this.photos.get(position) : null;
    }

    public List<String> getSelectedPaths() {
        // Returns the live list, so changes made by the caller show up in the checkmarks on the
        // next bind.
        return this.selectedPaths;
    }

    public boolean isShowCamera() {
        return this.showCamera;
    }

    @Override
    public int getCount() {
        // Unlike getItem, this requires photos to be non-null.
        return this.photos.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from Photo.getId rather than from the position.
        return ((Photo) this.photos.get(position)).getId();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A null item counts as a photo tile.
        return this.getItem(position) != null && this.getItem(position).isCamera() ? TYPE_CAMERA : TYPE_PHOTO;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PhotoViewHolder holder;
        if (convertView == null) {
            holder = new PhotoViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_photo_layout, (ViewGroup) null);
            PhotoViewHolder.setSelectArea(holder, (RelativeLayout) convertView.findViewById(R.id.select_area));
            PhotoViewHolder.setPhoto(holder, (ImageView) convertView.findViewById(R.id.imageview_photo));
            PhotoViewHolder.setCheckmark(holder, (TextView) convertView.findViewById(R.id.checkmark));
            PhotoViewHolder.setWrapLayout(holder, (FrameLayout) convertView.findViewById(R.id.wrap_layout));
            PhotoViewHolder.setTime(holder, (TextView) convertView.findViewById(R.id.tv_time));
            PhotoViewHolder.setTimeLayout(holder, (RelativeLayout) convertView.findViewById(R.id.rl_time));
            PhotoViewHolder.setGifTag(holder, (TextView) convertView.findViewById(R.id.tvIsGif));
            convertView.setTag(holder);
        } else {
            holder = (PhotoAdapter.PhotoViewHolder) convertView.getTag();
        }

        Photo photo = this.getItem(position);
        // The listeners are set on every bind, not just after inflating, because a recycled tile
        // must act for its new position. Passing null clears a listener left on the tile from mode
        // 1.
        if (this.selectMode == 1) {
            PhotoViewHolder.getSelectArea(holder).setOnClickListener((v) -> {
                this.toggleSelect(v);
            });
        } else {
            PhotoViewHolder.getSelectArea(holder).setOnClickListener(null);
        }

        // The lambda captures this bind's position and photo, so a recycled tile reports the entry
        // it now shows.
        PhotoViewHolder.getPhoto(holder).setOnClickListener((v) -> this.onItemClick(position, photo, v));
        PhotoViewHolder.getCheckmark(holder).setTag(photo.getPath());
        if (this.selectedPaths != null && this.selectedPaths.contains(photo.getPath())) {
            // For example, the third path in selectedPaths shows "3".
            int index = this.selectedPaths.indexOf(photo.getPath());
            PhotoViewHolder.getCheckmark(holder).setText(String.valueOf(index + 1));
            PhotoViewHolder.getCheckmark(holder).setSelected(true);
        } else {
            PhotoViewHolder.getCheckmark(holder).setText("");
            PhotoViewHolder.getCheckmark(holder).setSelected(false);
        }

        int padding;
        // Only position 0 is checked for the camera entry, which matches where setShowCamera
        // inserts it.
        if (position == 0 && this.getItem(position).isCamera()) {
            PhotoViewHolder.getPhoto(holder).setImageResource(R.drawable.icon_camera);
            // The padding shrinks the camera icon inside its tile. Photo tiles set their padding
            // back to zero below.
            padding = this.context.getResources().getDimensionPixelOffset(R.dimen.dimen_dp_33);
            PhotoViewHolder.getPhoto(holder).setPadding(padding, padding, padding, padding);
            PhotoViewHolder.getSelectArea(holder).setVisibility(View.GONE);
        } else {
            if (this.selectMode == 0) {
                PhotoViewHolder.getSelectArea(holder).setVisibility(View.GONE);
            } else {
                PhotoViewHolder.getSelectArea(holder).setVisibility(View.VISIBLE);
            }

            PhotoViewHolder.getPhoto(holder).setPadding(0, 0, 0, 0);
            // Photo tiles need a non-null local path, because endsWith is called on it.
            String localPath = photo.getLocalPath();

            // endsWith is case-sensitive, so a path ending ".GIF" shows no badge.
            if (this.allowGif && localPath.endsWith(".gif")) {
                PhotoViewHolder.getGifTag(holder).setVisibility(View.VISIBLE);
            } else {
                PhotoViewHolder.getGifTag(holder).setVisibility(View.GONE);
            }

            PhotoViewHolder.getPhoto(holder).setLayoutParams(new FrameLayout.LayoutParams(this.itemSize, this.itemSize));

            ImageRequestManager.with(context).load(photo.getPath()).into(PhotoViewHolder.getPhoto(holder));

            // A positive duration shows the formatted label. Zero or less hides the label and
            // clears its text, so a recycled tile does not keep an old value.
            if (photo.getDuration() > 0L) {
                PhotoViewHolder.getTime(holder).setText(DateUtils2.formatDuration(photo.getDuration(), true));
                PhotoViewHolder.getTimeLayout(holder).setVisibility(View.VISIBLE);
            } else {
                PhotoViewHolder.getTime(holder).setText("");
                PhotoViewHolder.getTimeLayout(holder).setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    public void setPhotos(List<Photo> photos) {
        // Neither requests a redraw nor rebuilds paths.
        this.photos = photos;
    }

    /**
     * Each call with true inserts one more camera entry at index 0 of the shared list. false
     * removes none.
     */
    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        if (showCamera) {
            // placeholder entry shown as the camera tile
            Photo c = new Photo((String) null);
            c.setIsCamera(true);
            this.photos.add(0, c);
        }

    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setCallback(PhotoAdapterCallback callback) {
        this.callback = callback;
    }

    /**
     * Discards all picks, so it must run before setSelectedPaths, or it will wipe the list that
     * method just set.
     */
    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        this.resetSelected();
    }

    /**
     * Keeps the caller's list itself, so later toggles change that list too.
     */
    public void setSelectedPaths(List<String> mSelectedPhotos) {
        this.selectedPaths = mSelectedPhotos;
        this.notifyDataSetChanged();
    }

    /**
     * Rebuilds paths only; the photos shown are unchanged.
     */
    public void setAllPaths(List<Photo> datas) {
        this.paths.clear();

        int len = datas.size();

        for (int i = 0; i < len; ++i) {
            this.paths.add(((Photo) datas.get(i)).getPath());
        }

    }

    /**
     * Caches one tile's child views. Static accessors read and write them, and each setter returns
     * its argument.
     */
    static class PhotoViewHolder {
        private ImageView photo;
        private TextView checkmark;
        private RelativeLayout selectArea;
        private FrameLayout wrapLayout;
        private RelativeLayout timeLayout;
        private TextView timeText;
        private TextView gifTag;

        private PhotoViewHolder() {
        }

        public static RelativeLayout getSelectArea(PhotoViewHolder holder) {
            return holder.selectArea;
        }

        public static RelativeLayout setSelectArea(PhotoViewHolder holder, RelativeLayout selectArea) {
            holder.selectArea = selectArea;
            return selectArea;
        }

        public static ImageView getPhoto(PhotoViewHolder holder) {
            return holder.photo;
        }

        public static ImageView setPhoto(PhotoViewHolder holder, ImageView photo) {
            holder.photo = photo;
            return photo;
        }

        public static TextView getCheckmark(PhotoViewHolder holder) {
            return holder.checkmark;
        }

        public static TextView setCheckmark(PhotoViewHolder holder, TextView checkmark) {
            holder.checkmark = checkmark;
            return checkmark;
        }

        public static FrameLayout setWrapLayout(PhotoViewHolder holder, FrameLayout wrapLayout) {
            holder.wrapLayout = wrapLayout;
            return wrapLayout;
        }

        public static TextView getTime(PhotoViewHolder holder) {
            return holder.timeText;
        }

        public static TextView setTime(PhotoViewHolder holder, TextView timeText) {
            holder.timeText = timeText;
            return timeText;
        }

        public static RelativeLayout getTimeLayout(PhotoViewHolder holder) {
            return holder.timeLayout;
        }

        public static RelativeLayout setTimeLayout(PhotoViewHolder holder, RelativeLayout timeLayout) {
            holder.timeLayout = timeLayout;
            return timeLayout;
        }

        public static TextView getGifTag(PhotoViewHolder holder) {
            return holder.gifTag;
        }

        public static TextView setGifTag(PhotoViewHolder holder, TextView gifTag) {
            holder.gifTag = gifTag;
            return gifTag;
        }
    }

    /**
     * Both methods run on the thread that handles the tap. onSelectChanged follows each toggle and
     * each add in non-1 modes.
     */
    public interface PhotoAdapterCallback {
        void onSelectChanged();

        void onCameraClick();
    }
}
