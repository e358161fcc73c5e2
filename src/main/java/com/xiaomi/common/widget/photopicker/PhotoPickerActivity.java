/*
 * Lets the user pick images or videos from device folders, or take a new photo, and returns the
 * chosen file paths to the caller. The static start methods put the media type, selection limit
 * and GIF flag into the Intent, and onCreate reads them back in initView. A PhotoLoader builds the
 * folder map and answers through onLoadSuccess, which fills the grid adapter and prepares the
 * folder list. The folder list is inflated lazily on first open. Grid clicks, the OK button and
 * camera results all collect paths into selectedPaths and end in confirmSelection, which converts
 * them to file paths, sets the result and finishes.
 */
package com.xiaomi.common.widget.photopicker;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.xiaomi.common.R;
import com.xiaomi.common.widget.photopicker.model.Photo;

import app.util2.FileUtils;
import app.util2.ListUtils;
import app.util2.ScreenUtils2;
import app.util2.StatusBarUtil;
import app.util2.ToastUtils;
import app.photo.adapter.FolderAdapter;
import app.photo.adapter.PhotoAdapter;
import photopicker.callback.DirLoadCallback;
import photopicker.loader.PhotoLoader;
import photopicker.model.PhotoDirectory;
import app.ui.photopicker.util.DensityUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 图片选择界面
 */
public class PhotoPickerActivity extends AppCompatActivity implements PhotoAdapter.PhotoAdapterCallback, DirLoadCallback {

    public static final String TAG = "PhotoPickerActivity";

    /**
     * Extra key under which confirmSelection stores the ArrayList of chosen paths in the result
     * Intent.
     */
    public static final String PICKER_RESULT_KEY = "picker_result";
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private ProgressDialog loadingDialog;
    private PhotoAdapter photoAdapter;
    private TextView folderNameView;
    private GridView photoGridView;
    private LinearLayout folderLayout;
    private ImageView folderArrow;
    /**
     * Holds TYPE_IMAGE or TYPE_VIDEO, read from EXTRA_PICKER_TYPE; it chooses the start folder
     * name, the selection mode and the empty-selection message.
     */
    private int pickerType;
    /**
     * Label of the folder loaded at start, used as the key into folderMap; it is not changed when
     * the user switches folders.
     */
    private String currentFolderName;
    private boolean showCamera = false;
    public static final int SELECT_MODE_SINGLE = 0;
    public static final int SELECT_MODE_MULTIPLE = 1;
    private int selectMode = SELECT_MODE_MULTIPLE;
    public static final int DEFAULT_MAX_NUM = 9;
    private int maxNum = DEFAULT_MAX_NUM;
    /**
     * Request code for the camera capture; it shares the value 1 with TYPE_IMAGE, but the two are
     * compared in unrelated places.
     */
    public static final int REQUEST_CAPTURE = 1;
    private List<Photo> photos = new ArrayList<>();
    /**
     * Paths collected for the result; they are filled just before confirmSelection and rewritten
     * there in place to file paths.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private ListView folderListView;
    /**
     * Flipped as soon as an animation starts, not when it ends, so a quick second toggle reverses
     * the state at once.
     */
    public boolean folderShowing = false;
    public boolean folderInflated = false;
    private TextView okView;
    private PhotoLoader presenter;
    private File cameraFile;
    public static final String EXTRA_PICKER_TYPE = "picker_type";
    public static final String EXTRA_MAX_NUM = "max_num";
    public static final String EXTRA_ALLOW_GIF = "allow_gif";

    private boolean allowGif = false;
    private Map<String, PhotoDirectory> folderMap;

    /**
     * Pixel height the folder list slides by; it must be set in onCreate before createAnimators
     * reads it.
     */
    private int folderHeight = 0;

    public AnimatorSet showAnimator = new AnimatorSet();
    public AnimatorSet hideAnimator = new AnimatorSet();


    /**
     * Opens the image picker for a result; GIFs stay excluded because EXTRA_ALLOW_GIF is not set
     * and initView defaults it to false.
     */
    public static void startPickerForResult(Activity context, int maxNum, int requestCode) {
        Intent intent = new Intent(context, PhotoPickerActivity.class);
        intent.putExtra(EXTRA_PICKER_TYPE, TYPE_IMAGE);
        intent.putExtra(EXTRA_MAX_NUM, maxNum);
        context.startActivityForResult(intent, requestCode);
    }

    public static void startPickerWithGifForResult(Activity context, int maxNum, boolean allowGif, int requestCode) {
        Intent intent = new Intent(context, PhotoPickerActivity.class);
        intent.putExtra(EXTRA_PICKER_TYPE, TYPE_IMAGE);
        intent.putExtra(EXTRA_MAX_NUM, maxNum);
        intent.putExtra(EXTRA_ALLOW_GIF, allowGif);
        context.startActivityForResult(intent, requestCode);
    }


    /**
     * Uses startActivity, so the result that confirmSelection sets reaches no caller.
     */
    public static void startPicker(Context context, int maxNum) {
        Intent intent = new Intent(context, PhotoPickerActivity.class);
        intent.putExtra(EXTRA_PICKER_TYPE, TYPE_IMAGE);
        intent.putExtra(EXTRA_MAX_NUM, maxNum);
        context.startActivity(intent);
    }

    /**
     * Does nothing if the fragment or its context is null; the result is delivered to the
     * fragment's onActivityResult.
     */
    public static void startPickerFromFragment(Fragment fragment, int maxNum, boolean allowGif, int requestCode) {
        if (fragment == null) {
            return;
        }
        if (fragment.getContext() == null) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), PhotoPickerActivity.class);
        intent.putExtra(EXTRA_PICKER_TYPE, TYPE_IMAGE);
        intent.putExtra(EXTRA_MAX_NUM, maxNum);
        intent.putExtra(EXTRA_ALLOW_GIF, allowGif);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * No limit is passed because initView forces single selection for any non-image type.
     */
    public static void startVideoPickerForResult(Activity context, int requestCode) {
       Intent intent = new Intent(context, PhotoPickerActivity.class);
       intent.putExtra(EXTRA_PICKER_TYPE, TYPE_VIDEO);
       context.startActivityForResult(intent, requestCode);
    }

    public static void startVideoPicker(Context context) {
        Intent intent = new Intent(context, PhotoPickerActivity.class);
        intent.putExtra(EXTRA_PICKER_TYPE, TYPE_VIDEO);
        context.startActivity(intent);
    }

    /**
     * Asks an installed camera app to write the full-size image into a new file, whose result
     * comes back in onActivityResult under REQUEST_CAPTURE.
     */
    private void launchCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (captureIntent.resolveActivity(getPackageManager()) != null) {
            //判断是否有相机
            cameraFile = DensityUtils.createImageFile(getApplicationContext());
            Uri uri = Uri.fromFile(cameraFile);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(captureIntent, REQUEST_CAPTURE);
        } else {
            ToastUtils.showCustomToast("启动相机失败");
        }
    }


    /**
     * Runs after loading: fills the grid with the start folder's photos and builds the folder list
     * that the header opens.
     */
    private void bindFolderData() {
        //加载完成后，绑定数据
        loadingDialog.dismiss();
        // Looks up the start folder by its label; for example, with TYPE_IMAGE the loader's map
        // must hold an entry under the all-images label set in initView.
        photos.addAll(folderMap.get(currentFolderName).getPhotoList());
        photoAdapter = new PhotoAdapter(this, allowGif, photos);
        photoAdapter.setShowCamera(showCamera);
        photoAdapter.setSelectMode(selectMode);
        photoAdapter.setMaxNum(maxNum);
        photoAdapter.setCallback(PhotoPickerActivity.this);
        photoGridView.setAdapter(photoAdapter);

        //init dir list
        Set<String> folderNames = folderMap.keySet();
        // The start folder is marked selected and moved to index 0; the other folders follow in
        // the map's key order.
        List<PhotoDirectory> folders = new ArrayList<>();
        for (String key : folderNames) {
            if (currentFolderName.equals(key)) {
                PhotoDirectory photoFolder = folderMap.get(key);
                photoFolder.setIsSelected(true);
                folders.add(0, photoFolder);
            } else {
                folders.add(folderMap.get(key));
            }
        }
        // The listener captures this folder list; showFolderPopup only uses it on the first open,
        // when the list view is built.
        folderLayout.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                showFolderPopup(folders);
            }
        });
    }

    /**
     * Builds paired animations: showing slides the list from -folderHeight to 0, fades the dim
     * layer from 0 to 0.6 alpha and turns the arrow from 0 to 180 degrees, all over 200 ms; hiding
     * runs the exact reverse. It is called once, so the AnimatorSets do not collect repeated play
     * entries.
     */
    private void createAnimators(View dim_layout) {
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(folderArrow, "rotation", 0, 180);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(dim_layout, "alpha", 0, 0.6f);
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(dim_layout, "alpha", 0.6f, 0);
        ObjectAnimator anim4 = ObjectAnimator.ofFloat(folderArrow, "rotation", 180, 0);
        ObjectAnimator anim5 = ObjectAnimator.ofFloat(folderListView, "translationY", -folderHeight, 0);
        ObjectAnimator anim6 = ObjectAnimator.ofFloat(folderListView, "translationY", 0, -folderHeight);

        showAnimator.play(anim5).with(anim2).with(anim1);
        showAnimator.setDuration(200);
        showAnimator.setInterpolator(new DecelerateInterpolator());

        hideAnimator.play(anim6).with(anim3).with(anim4);
        hideAnimator.setDuration(200);
        hideAnimator.setInterpolator(new DecelerateInterpolator());
    }

    @Override
    public void onCameraClick() {
        launchCamera();
    }

    /**
     * The adapter calls this after each selection change. In multiple mode it only recolors the OK
     * button, white when at least one item is picked and grey otherwise; in single mode the first
     * pick ends the activity.
     */
    @Override
    public void onSelectChanged() {
        if (selectMode == SELECT_MODE_MULTIPLE) {
            final List<String> photos = photoAdapter.getSelectedPaths();
            int selectedNum = (photos != null && photos.size() > 0) ? photos.size() : 0;
            okView.setEnabled(true);
            if (selectedNum > 0) {
                okView.setTextColor(Color.WHITE);
            } else {
                okView.setTextColor(ContextCompat.getColor(this, R.color.color_a1a7a8));
            }
        } else {
            selectedPaths.addAll(photoAdapter.getSelectedPaths());
            confirmSelection();
        }
    }

    /**
     * Stops with a toast and leaves the activity open when nothing was selected for either media
     * type; other type values skip the check.
     */
    private void confirmSelection() {
        switch (pickerType) {
            case TYPE_IMAGE:
                if (ListUtils.isEmpty(selectedPaths)) {
                    ToastUtils.showCustomToast("请至少选择一张图片");
                    return;
                }
                break;
            case TYPE_VIDEO:
                if (ListUtils.isEmpty(selectedPaths)) {
                    ToastUtils.showCustomToast("请至少选择一个视频");
                    return;
                }
                break;
            default:
                break;
        }
        // The callers read files: a picture of the media store gives its file's path.
        for (int i = 0; i < selectedPaths.size(); i++) {
            selectedPaths.set(i, FileUtils.getPathFromUri(this, Uri.parse(selectedPaths.get(i))));
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(PICKER_RESULT_KEY, selectedPaths);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Only multiple mode shows the OK button, so okView stays null in single mode; onSelectChanged
     * reaches okView only in multiple mode.
     */
    private void initOkButton() {
        if (selectMode == SELECT_MODE_MULTIPLE) {
            okView = (TextView) findViewById(R.id.photo_num_ok);
            okView.setVisibility(View.VISIBLE);
            okView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Paths are appended only on click, so an empty click leaves selectedPaths
                    // empty and confirmSelection shows its toast.
                    selectedPaths.addAll(photoAdapter.getSelectedPaths());
                    confirmSelection();
                }
            });
        }
    }

    /**
     * Starts whichever animator matches the current state and records the new state right away.
     */
    private void toggleFolderAnimation() {
        if (folderShowing) {
            hideAnimator.start();
            folderShowing = false;
        } else {
            showAnimator.start();
            folderShowing = true;
        }
    }

    /**
     * On the first call it inflates the stub, wires the list and the dim layer, and creates the
     * animators; every call then toggles the list open or closed.
     */
    private void showFolderPopup(final List<PhotoDirectory> folders) {
        if (!folderInflated) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.floder_stub);
            viewStub.inflate();
            View dim_layout = this.findViewById(R.id.dim_layout);
            folderListView = (ListView) findViewById(R.id.listview_floder);
            final FolderAdapter folderAdapter = new FolderAdapter(this, folders);
            folderListView.setAdapter(folderAdapter);
            // Starts the list hidden above its place so that the first show animation slides it
            // down into view.
            folderListView.setTranslationY(-folderHeight);
            folderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only one folder stays marked: all are cleared before the tapped one is set.
                    for (PhotoDirectory folder : folders) {
                        folder.setIsSelected(false);
                    }
                    PhotoDirectory folder = folders.get(position);
                    folder.setIsSelected(true);
                    folderAdapter.notifyDataSetChanged();
                    getPhotos(PhotoPickerActivity.this).clear();
                    getPhotos(PhotoPickerActivity.this).addAll(folder.getPhotoList());
                    // The camera tile appears only while the start folder is shown, and only if
                    // showCamera is set; any other folder hides it.
                    if (getCurrentFolderName(PhotoPickerActivity.this).equals(folder.getName())) {
                        getPhotoAdapter(PhotoPickerActivity.this).setShowCamera(isShowCamera(PhotoPickerActivity.this));
                    } else {
                        getPhotoAdapter(PhotoPickerActivity.this).setShowCamera(false);
                    }
                    getPhotoAdapter(PhotoPickerActivity.this).setAllPaths(getPhotos(PhotoPickerActivity.this));
                    // Setting the adapter again makes the grid rebuild its cells for the new photo
                    // list.
                    getPhotoGridView(PhotoPickerActivity.this).setAdapter(getPhotoAdapter(PhotoPickerActivity.this));
                    getFolderNameView(PhotoPickerActivity.this).setText(folder.getName());
                    toggleFolderList(PhotoPickerActivity.this);
                }
            });
            // While the list is open, a touch on the dim layer closes it and is consumed; when
            // closed, touches pass through.
            dim_layout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (PhotoPickerActivity.this.folderShowing) {
                        toggleFolderAnimation();
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            createAnimators(dim_layout);
            this.folderInflated = true;
        }
        this.toggleFolderAnimation();
    }

    /**
     * Must run before initOkButton and before the loader is created, since it sets selectMode,
     * pickerType and allowGif from the Intent.
     */
    private void initView() {
        ScreenUtils2.setTranslucentStatus(this);
        photoGridView = (GridView) findViewById(R.id.photo_gridview);
        folderNameView = (TextView) findViewById(R.id.floder_name);
        folderLayout = (LinearLayout) findViewById(R.id.ll_folder);
        folderArrow = (ImageView) findViewById(R.id.ivFolder);
        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (getIntent() != null) {
            pickerType = getIntent().getIntExtra(EXTRA_PICKER_TYPE, TYPE_IMAGE);
            maxNum = getIntent().getIntExtra(EXTRA_MAX_NUM, DEFAULT_MAX_NUM);
            allowGif = getIntent().getBooleanExtra(EXTRA_ALLOW_GIF, false);
        }
        //初始化 currentFolderName, selectMode
        if (pickerType == TYPE_IMAGE) {
            currentFolderName = "所有图片";
            //多少个选择分类
            if (maxNum == 1) {
                //单选
                selectMode = SELECT_MODE_SINGLE;
            } else {
                selectMode = SELECT_MODE_MULTIPLE;
            }
        } else {
            currentFolderName = "所有视频";
            selectMode = SELECT_MODE_SINGLE;
        }
    }

    /**
     * These static accessors let the anonymous listener in showFolderPopup read and update the
     * activity's private state.
     */
    public static List getPhotos(PhotoPickerActivity photoPickerActivity) {
        return photoPickerActivity.photos;
    }

    public static String getCurrentFolderName(PhotoPickerActivity photoPickerActivity) {
        return photoPickerActivity.currentFolderName;
    }

    public static boolean isShowCamera(PhotoPickerActivity photoPickerActivity) {
        return photoPickerActivity.showCamera;
    }

    public static GridView getPhotoGridView(PhotoPickerActivity photoPickerActivity) {
        return photoPickerActivity.photoGridView;
    }

    public static PhotoAdapter getPhotoAdapter(PhotoPickerActivity photoPickerActivity) {
        return photoPickerActivity.photoAdapter;
    }

    public static TextView getFolderNameView(PhotoPickerActivity photoPickerActivity) {
        return photoPickerActivity.folderNameView;
    }

    public static ArrayList getSelectedPathsList(PhotoPickerActivity photoPickerActivity) {
        return photoPickerActivity.selectedPaths;
    }

    public static void finishWithSelection(PhotoPickerActivity photoPickerActivity) {
        photoPickerActivity.confirmSelection();
    }

    public static void showFolders(PhotoPickerActivity photoPickerActivity, List folders) {
        photoPickerActivity.showFolderPopup(folders);
    }

    public static void toggleFolderList(PhotoPickerActivity photoPickerActivity) {
        photoPickerActivity.toggleFolderAnimation();
    }

    /**
     * 图片数据返回
     *
     * @param photoFolder
     */
    public void updatePhotoList(PhotoDirectory photoFolder) {
        photoAdapter.setPhotos(photoFolder.getPhotoList());
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadError(int type) {
        // Any type other than TYPE_IMAGE shows the no-video message.
        loadingDialog.dismiss();
        if (type == TYPE_IMAGE) {
            ToastUtils.showCustomToast("没有图片");
        } else {
            ToastUtils.showCustomToast("没有视频");
        }
    }

    /**
     * On a successful capture, the new file is announced to the media scanner, then returned as
     * the only selection; on cancel or failure, the empty file made in launchCamera is deleted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE) {
            if (resultCode == Activity.RESULT_OK) {
                if (cameraFile != null) {
                    // 最后通知图库更新
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + cameraFile.getAbsolutePath())));
                    selectedPaths.add(cameraFile.getAbsolutePath());
                    confirmSelection();
                }
            } else {
                if (cameraFile != null && cameraFile.exists()) {
                    cameraFile.delete();
                }
            }
        }
    }

    private void disableFileUriExposureCheck() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_picker_layout);
        // Read first, since createAnimators and showFolderPopup use this height as the slide
        // distance.
        folderHeight = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_280);
        disableFileUriExposureCheck();
        initView();
        initOkButton();
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_black), 0);
        // The activity implements DirLoadCallback and is passed to the loader together with the
        // GIF flag read in initView.
        presenter = new PhotoLoader(PhotoPickerActivity.this, this, allowGif);
        if (!DensityUtils.isSdCardAvailable()) {
            ToastUtils.showCustomToast("No SD card!");
            // Returning here leaves loadingDialog null and never starts loading, which is why
            // onDestroy checks it for null.
            return;
        }
        loadingDialog = ProgressDialog.show(this, null, "加载中");
        folderNameView.setText(currentFolderName);
        presenter.loadDirs(currentFolderName, pickerType);
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadSuccess(Map<String, PhotoDirectory> folderMap) {
        this.folderMap = folderMap;
        bindFolderData();
    }
}
