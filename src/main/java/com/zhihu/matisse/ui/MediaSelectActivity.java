/*
 * Runs a full-screen picker that pairs a live camera, for photo or video as chosen by the "Type"
 * extra, with a gallery grid of existing media, and returns the chosen file paths to the caller.
 * onCreate reads the extras and fills mSpec before the theme is applied, then builds the views,
 * configures the camera from the extras and starts loading albums. AlbumCollection calls back
 * onAlbumLoad, which picks an album and installs a MediaSelectionFragment in the container. That
 * fragment reads the shared mSelectedCollection through provideSelectedItemCollection, and each
 * change comes back through onUpdate to itemSelectListener, which updates the confirm button.
 * Every exit path puts a list of file paths under "extra_result_selection_path" with a type tag,
 * sets RESULT_OK and finishes.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.VideoCodec;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.R;
import com.zhihu.matisse.engine.Glide4Engine;
import com.zhihu.matisse.filter.GifSizeFilter;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.model.AlbumCollection;
import com.zhihu.matisse.internal.model.SelectedItemCollection;
import com.zhihu.matisse.internal.ui.AlbumPreviewActivity;
import com.zhihu.matisse.internal.ui.MediaSelectionFragment;
import com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter;
import com.zhihu.matisse.internal.ui.adapter.AlbumsAdapter;
import com.zhihu.matisse.internal.utils.PathUtils;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhihu.matisse.view.VideoControlView;
import com.zhihu.matisse.widgets.LoadingDialog;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class MediaSelectActivity extends AppCompatActivity implements
        AlbumCollection.AlbumCallbacks, MediaSelectionFragment.SelectionProvider, View.OnClickListener,
        AlbumMediaAdapter.CheckStateListener, AlbumMediaAdapter.OnMediaClickListener, AlbumMediaAdapter.OnPhotoCapture {

    /**
     * Request code for the preview screen started in onMediaClick; onActivityResult handles only
     * results that carry it.
     */
    private static final int REQUEST_CODE = 20;
    private View mContainer;
    private View topView;
    /**
     * Values expected in the "Type" extra; type is compared against these two strings throughout
     * to choose between photo and video behavior.
     */
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_VIDEO = "video";
    private ImageView captureImg;
    private ImageView flash;
    private ImageView cameraFacing;
    private ImageView close;
    private TextView retake;
    private CameraView camera;
    private VideoControlView controlView;
    private TextView tips;
    private View emptyView;
    private View showFrame;
    private TextView confirm;
    private ImageViewTouch imageTouchView;
    /**
     * Values for the "CameraFacing" extra, also passed to flashTaggle by toggleCamera.
     */
    public static final int CAMERA_BACK = 0;
    public static final int CAMERA_FRONT = 1;
    /**
     * Output file for the camera, set in initCameraView to record.mp4 or photo.jpg in the app's
     * external pictures directory, so every new capture overwrites the previous one.
     */
    private String filePath = null;
    /**
     * Starts off and in image mode is replaced by the "CameraFlashOn" extra; the flash button only
     * flips between ON and OFF, and changeFlashIcon applies just those two values.
     */
    private int flashState = 0;
    public static final int CAMERA_FALSH_OFF = 0;
    public static final int CAMERA_FALSH_ON = 1;
    public static final int CAMERA_FALSH_AUTO = 2;
    /**
     * Shared handler for the camera overlay controls, dispatched by view id; initView registers it
     * on each of them.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.cameraFacing) {
                if (camera != null) {
                    toggleCamera();
                }
            } else if (v.getId() == R.id.flash) {
                // ON becomes OFF and OFF becomes ON; any other value, such as AUTO (2), is left as
                // is, and changeFlashIcon then leaves the camera and icon unchanged.
                if (flashState == CAMERA_FALSH_ON) {
                    flashState = CAMERA_FALSH_OFF;
                } else if (flashState == CAMERA_FALSH_OFF) {
                    flashState = CAMERA_FALSH_ON;
                }
                changeFlashIcon();
            } else if (v.getId() == R.id.close) {
                finish();
            } else if (v.getId() == R.id.retake) {
                // Resets the capture control to state 0 and brings back the live camera layout;
                // the earlier file at filePath stays until the next capture overwrites it.
                if (TYPE_IMAGE.equals(type)) {
                    controlView.setState(0);
                    showImagePreView(false);
                } else if (TYPE_VIDEO.equals(type)) {
                    controlView.setState(0);
                    showVideoPlayer(false);
                }
            } else if (v.getId() == R.id.topView) {
                // Tapping topView slides showFrame out and fades topView away, while tapping the
                // gallery button brings both back, through startAmin.
                startAmin(false);
            } else if (v.getId() == R.id.imagePreView) {
                startAmin(true);
            } else if (v.getId() == R.id.confirm) {
                // Returns the gallery selection rather than a camera capture; setReturnData turns
                // each item's content URI into a file path.
                ArrayList<Item> pathList = mSelectedCollection.asList();
                setReturnData(pathList);
            }
        }
    };
    /**
     * maxSelected comes from the "MaxSelected" extra (default 1) and selected is kept by
     * itemSelectListener; both feed the confirm label, e.g. "(2/9)".
     */
    private int maxSelected = 1;
    private int selected = 0;
    private ImageView imagePreView;
    private TextView spinner;
    private ImageView imageArrow;
    private ListView albumsList;
    private AlbumsAdapter mAlbumsAdapter;

    private final AlbumCollection mAlbumCollection = new AlbumCollection();
    /**
     * Holds the checked items; the fragment reaches it through provideSelectedItemCollection, and
     * it is saved and restored with the instance state.
     */
    private SelectedItemCollection mSelectedCollection = new SelectedItemCollection(this);
    private SelectionSpec mSpec;
    /**
     * Overwritten in onCreate by the "Type" extra, which may be null; then neither branch that
     * checks the type runs.
     */
    private String type = TYPE_IMAGE;
    /**
     * Replaced by onAlbumSelected each time an album is shown, so onActivityResult can refresh the
     * grid that is currently visible.
     */
    private MediaSelectionFragment mediaSelectFragment = null;

    /**
     * Callbacks from the capture control: a short tap takes a picture, a long press records to
     * filePath, the finish event stops recording, and complete returns filePath as the result.
     */
    private VideoControlView.OnRecordListener recordListener = new VideoControlView.OnRecordListener() {
        @Override
        public void onCompleteClick() {
            // The result holds just the one captured file, in the same extras layout that
            // setReturnData uses, so the caller reads camera and gallery results alike.
            if (TYPE_VIDEO.equals(type)) {
                ArrayList<String> resultList = new ArrayList<>();
                Intent intent = new Intent();
                resultList.add(filePath);
                intent.putStringArrayListExtra(
                        "extra_result_selection_path",
                        resultList
                );
                intent.putExtra("extra_result_original_enable", false);
                intent.putExtra("EXTRA_RESULT_TYPE", "video");
                MediaSelectActivity.this.setResult(Activity.RESULT_OK, intent);
                MediaSelectActivity.this.finish();
            } else if (TYPE_IMAGE.equals(type)) {
                ArrayList<String> resultList = new ArrayList<>();
                Intent intent = new Intent();
                resultList.add(filePath);
                intent.putStringArrayListExtra(
                        "extra_result_selection_path",
                        resultList
                );
                intent.putExtra("extra_result_original_enable", false);
                intent.putExtra("EXTRA_RESULT_TYPE", "image");
                MediaSelectActivity.this.setResult(Activity.RESULT_OK, intent);
                MediaSelectActivity.this.finish();
            }
        }

        @Override
        public void onShortClick() {
            // A picture is not taken while a recording is running.
            if (camera != null && !camera.isTakingVideo()) {
                camera.takePicture();
            }
        }

        @Override
        public void OnRecordStartClick() {
            if (camera != null && !camera.isTakingVideo()) {
                // Recording writes straight to filePath and replaces any earlier record.mp4; the
                // limit set with setVideoMaxDuration in initCameraView applies to it.
                camera.takeVideo(new File(filePath));
            }
        }

        @Override
        public void OnFinish(int duration) {
            // The duration argument is not used; stopping is requested only while a recording is
            // actually running.
            if (camera != null && camera.isTakingVideo()) {
                camera.stopVideo();
            }
        }
    };


    /**
     * Installed on mSpec by initSpec and called from onUpdate on each selection change; a
     * non-empty path list enables confirm and sets selected to its size, and an empty one disables
     * it and resets the count to 0.
     */
    private OnSelectedListener itemSelectListener = new OnSelectedListener() {
        @Override
        public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
            Log.e("onSelected", "onSelected: uriList=" + uriList);
            Log.e("onSelected", "onSelected: pathList=" + pathList);
            if (pathList != null && pathList.size() > 0) {
                confirm.setBackground(getResources().getDrawable(R.color.black_background));
                confirm.setEnabled(true);
                selected = pathList.size();
            } else {
                confirm.setBackground(getResources().getDrawable(R.color.gray_background));
                confirm.setEnabled(false);
                selected = 0;
            }
            confirm.setText(String.format(Locale.CHINA, "确定(%d/%d)", selected, maxSelected));
        }
    };

    /**
     * Registered as mSpec.onCheckedListener in initSpec; it ignores the event.
     */
    private OnCheckedListener itemCheckListenr = new OnCheckedListener() {
        @Override
        public void onCheck(boolean isChecked) {

        }
    };

    /**
     * Created afresh by each showLoading call; the cancel listener closes it through hideLoading.
     */
    private LoadingDialog loadingDialog = null;
    private LoadingDialog.OnCancelListener cancelListener = v -> hideLoading();

    private View.OnClickListener albumClickListener = v -> {
        // The title and the arrow both switch between the album list and the media grid, so after
        // a tap exactly one of them is showing; any other visibility state is left alone.
        if (v.getId() == R.id.spinner || v.getId() == R.id.imageArrow) {
            if (albumsList.getVisibility() == View.VISIBLE) {
                albumsList.setVisibility(View.GONE);
                mContainer.setVisibility(View.VISIBLE);
            } else if (albumsList.getVisibility() == View.GONE) {
                albumsList.setVisibility(View.VISIBLE);
                mContainer.setVisibility(View.GONE);
            }
        }
    };


    private void toggleCamera() {
        // Facing is not changed during a recording; after toggleFacing, flashTaggle applies the
        // new side again and shows the flash button only for the back camera.
        if (camera.isTakingVideo()) {
            return;
        }
        Facing toggledTo = camera.toggleFacing();
        switch (toggledTo) {
            case BACK:
                flashTaggle(CAMERA_BACK);
                break;
            case FRONT:
                flashTaggle(CAMERA_FRONT);
                break;
            default:
                break;
        }
    }


    private void initAlbum(Bundle savedInstanceState) {

        // Order matters: the selection is restored first, and AlbumCollection restores its
        // selected index before loadAlbums, so the reload in onAlbumLoad reselects the same album.
        // The adapter starts with a null cursor that onAlbumLoad swaps in.
        mContainer = findViewById(R.id.container);
        imageArrow = findViewById(R.id.imageArrow);
        spinner = findViewById(R.id.spinner);
        imageArrow.setOnClickListener(albumClickListener);
        spinner.setOnClickListener(albumClickListener);
        albumsList = findViewById(R.id.album_item_list);
        mSelectedCollection.onCreate(savedInstanceState);
        mAlbumCollection.onCreate(this, this);
        mAlbumCollection.onRestoreInstanceState(savedInstanceState);
        mAlbumCollection.loadAlbums();
        mAlbumsAdapter = new AlbumsAdapter(this, null, false);
        albumsList.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped position is stored in AlbumCollection so it is saved with the state and
            // used again after a reload.
            mAlbumCollection.setStateCurrentSelection(position);
            mAlbumsAdapter.getCursor().moveToPosition(position);
            Album album = Album.valueOf(mAlbumsAdapter.getCursor());
            // With the spec from initSpec capture is false, so no capture entry is added to the
            // "all" album here.
            if (album.isAll() && SelectionSpec.getInstance().capture) {
                album.addCaptureCount();
            }
            onAlbumSelected(album);
            albumsList.setVisibility(View.GONE);
            mContainer.setVisibility(View.VISIBLE);
        });
        albumsList.setAdapter(mAlbumsAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves both the checked items and the current album index, which initAlbum reads back on
        // recreation.
        super.onSaveInstanceState(outState);
        mSelectedCollection.onSaveInstanceState(outState);
        mAlbumCollection.onSaveInstanceState(outState);
    }

    private void showCaptureImage(boolean isShow) {
        // Shows the captured thumbnail in place of the gallery button and offers retake while
        // hiding flash and facing; false restores the gallery button and both camera controls.
        if (isShow) {
            captureImg.setVisibility(View.VISIBLE);
            imagePreView.setVisibility(View.GONE);
            retake.setVisibility(View.VISIBLE);
            flash.setVisibility(View.GONE);
            cameraFacing.setVisibility(View.GONE);
        } else {
            captureImg.setVisibility(View.GONE);
            imagePreView.setVisibility(View.VISIBLE);
            retake.setVisibility(View.GONE);
            flash.setVisibility(View.VISIBLE);
            cameraFacing.setVisibility(View.VISIBLE);
        }
    }

    private void showImagePreView(boolean isShow) {
        // After a photo is saved, the zoomable full-screen image replaces the live camera; false
        // brings back the camera and its controls.
        if (isShow) {
            imageTouchView.setVisibility(View.VISIBLE);
            camera.setVisibility(View.GONE);
            imagePreView.setVisibility(View.GONE);
            retake.setVisibility(View.VISIBLE);
            flash.setVisibility(View.GONE);
            cameraFacing.setVisibility(View.GONE);
        } else {
            imageTouchView.setVisibility(View.GONE);
            camera.setVisibility(View.VISIBLE);
            imagePreView.setVisibility(View.VISIBLE);
            retake.setVisibility(View.GONE);
            flash.setVisibility(View.VISIBLE);
            cameraFacing.setVisibility(View.VISIBLE);
        }
    }

    private void showVideoPlayer(boolean isShow) {
        // The video counterpart of showImagePreView: it hides the camera and controls and shows
        // retake, but toggles no image view.
        if (isShow) {
            camera.setVisibility(View.GONE);
            imagePreView.setVisibility(View.GONE);
            retake.setVisibility(View.VISIBLE);
            flash.setVisibility(View.GONE);
            cameraFacing.setVisibility(View.GONE);
        } else {
            camera.setVisibility(View.VISIBLE);
            imagePreView.setVisibility(View.VISIBLE);
            retake.setVisibility(View.GONE);
            flash.setVisibility(View.VISIBLE);
            cameraFacing.setVisibility(View.VISIBLE);
        }
    }

    private void startAmin(boolean isShow) {
        // Runs the slide on showFrame and the fade on topView together; each view gets its final
        // visibility in its own onAnimationEnd, using the isShow value the listeners capture.
        Animation animIn = null;
        Animation animAlpha = null;
        if (isShow) {
            animIn = AnimationUtils.loadAnimation(this, R.anim.anim_in);
            animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in);
        } else {
            animIn = AnimationUtils.loadAnimation(this, R.anim.anim_out);
            animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_fade_out);
        }
        animAlpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isShow) {
                    topView.setVisibility(View.VISIBLE);
                } else {
                    topView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animIn.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isShow) {
                    showFrame.setVisibility(View.VISIBLE);
                } else {
                    showFrame.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        showFrame.startAnimation(animIn);
        topView.startAnimation(animAlpha);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The extras are read and mSpec is filled before setTheme and super.onCreate, because the
        // theme id comes from the spec; requestWindowFeature must also come before setContentView.
        Intent intent = getIntent();
        maxSelected = intent.getIntExtra("MaxSelected", 1);
        type = intent.getStringExtra("Type");
        // mSpec comes from getCleanInstance and is filled by initSpec only when type is image or
        // video.
        mSpec = SelectionSpec.getCleanInstance();
        if (TYPE_IMAGE.equals(type)) {
            initSpec(maxSelected, MimeType.ofImage());
        } else if (TYPE_VIDEO.equals(type)) {
            initSpec(maxSelected, MimeType.ofVideo());
        }
        setTheme(mSpec.themeId);
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_media_select);
        // initView must run before initCameraView, which uses camera, controlView and flash.
        initView();

        initCameraView(intent);

        initAlbum(savedInstanceState);

        // Slides the gallery panel in when the screen opens.
        startAmin(true);
        // onPictureTaken decodes the picture bytes into a bitmap and writes it to filePath; the
        // full preview and the thumbnail are shown only if that save succeeds, otherwise a toast
        // reports the failure.
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onCameraError(@NonNull CameraException exception) {
                super.onCameraError(exception);
                Toast.makeText(MediaSelectActivity.this, "摄像头异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPictureTaken(PictureResult result) {
                super.onPictureTaken(result);
                byte[] data = result.getData();
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (PathUtils.saveBitmap(filePath, bitmap)) {
                    imageTouchView.setImageBitmap(bitmap);
                    showImagePreView(true);
                    captureImg.setImageBitmap(bitmap);
                    showCaptureImage(true);
                } else {
                    Toast.makeText(MediaSelectActivity.this, "保存图片失败!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void initCameraView(Intent intent) {

        // filePath depends only on type; with any other value it stays null.
        if (TYPE_VIDEO.equals(type)) {
            filePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/record.mp4";
        } else if (TYPE_IMAGE.equals(type)) {
            filePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/photo.jpg";
        }
        //最大录制时间
        int maxDuration = intent.getIntExtra("VideoDuration", 15);

        //最大可选本地视频时长
        int localVideoMaxDuration = intent.getIntExtra("LocalVideoMaxDuration", 60);

        //最小可选本地视频时长
        int localVideoMinDuration = intent.getIntExtra("LocalVideoMinDuration", 2);

        // Durations are in seconds, with defaults of 15 for recording and a range of 2 to 60 for
        // local videos; the control takes the recording limit as its maximum and the local minimum
        // as its minimum, and mSpec keeps all three.
        controlView.setMaxTime(maxDuration);
        controlView.setMinTime(localVideoMinDuration);

        mSpec.maxVideoTime = maxDuration;
        mSpec.maxLocalVideoTime = localVideoMaxDuration;
        mSpec.minLocalVideoTime = localVideoMinDuration;

        //摄像头朝向
        int cameraFacing = intent.getIntExtra("CameraFacing", 0);

        //设置输出大小
        int maxWidth = intent.getIntExtra("ImageWidth", 640);
        int maxHeight = intent.getIntExtra("ImageHeight", 1024);

        // Worked case with the defaults 640 x 1024: a 480x480 size meets both rules; with no
        // square size in bounds, a 720x720 size still passes the ratio rule; with no square size
        // at all, the largest size wins. The 0 tolerance allows only exact 1:1.
        SizeSelector width = SizeSelectors.maxWidth(maxWidth);
        SizeSelector height = SizeSelectors.maxHeight(maxHeight);
        SizeSelector dimensions = SizeSelectors.and(width, height); // Matches sizes within maxWidth x maxHeight.
        SizeSelector ratio = SizeSelectors.aspectRatio(AspectRatio.of(1, 1), 0); // Matches 1:1 sizes.
        SizeSelector result = SizeSelectors.or(
                SizeSelectors.and(ratio, dimensions), // Try to match both constraints
                ratio,  // If none is found, at least try to match the aspect ratio
                SizeSelectors.biggest() // If none is found, take the biggest
        );

        // setVideoMaxDuration takes milliseconds, so the default of 15 seconds becomes 15000. Only
        // this branch sets video mode, codec and size and puts the control in type state 1.
        if (type != null && type.equals(TYPE_VIDEO)) {
            //录制视频时长
            camera.setVideoMaxDuration(maxDuration * 1000);

            //视频编码
            camera.setVideoCodec(VideoCodec.DEVICE_DEFAULT);

            camera.setMode(Mode.VIDEO);
            camera.setVideoSize(result);
            controlView.setTypeState(1);

        } else if (type != null && type.equals(TYPE_IMAGE)) {

            // The flash state and the "CameraFacing" extra are applied only in image mode; video
            // mode keeps the camera view's own facing and flash.
            flashState = intent.getIntExtra("CameraFlashOn", 0);
            changeFlashIcon();

            camera.setPictureSize(result);
            //设置模式为拍照，默认模式
            camera.setMode(Mode.PICTURE);
            flashTaggle(cameraFacing);
            controlView.setTypeState(0);

        }
    }

    /**
     * A negative captureNum becomes 1 (for example -3 gives 1), while 0 and positive values are
     * kept. Each call appends another GifSizeFilter to the filters list. Orientation is set twice,
     * and the final value is portrait.
     */
    private void initSpec(int captureNum, Set<MimeType> mimeTypes) {
        mSpec.mimeTypeSet = mimeTypes;
        mSpec.mediaTypeExclusive = true;
        mSpec.showSingleMediaType = true;
        mSpec.countable = true;
        mSpec.capture = false;
        mSpec.maxSelectable = captureNum < 0 ? 1 : captureNum;
        mSpec.orientation = -1;
        if (mSpec.filters == null) {
            mSpec.filters = new ArrayList<>();
        }
        mSpec.filters.add(new GifSizeFilter(320, 320, 5 * 1024 * 1024));
        mSpec.gridExpectedSize = getResources().getDimensionPixelSize(R.dimen.grid_expected_size);
        mSpec.orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        mSpec.thumbnailScale = 0.85f;
        mSpec.imageEngine = new Glide4Engine();
        mSpec.onSelectedListener = itemSelectListener;
        mSpec.originalable = false;
        mSpec.autoHideToobar = true;
        mSpec.onCheckedListener = itemCheckListenr;
    }

    private void flashTaggle(int cameraId) {
        // Front hides the flash button and back shows it; other ids change nothing.
        if (cameraId == CAMERA_FRONT) {
            camera.setFacing(Facing.FRONT);
            flash.setVisibility(View.GONE);
        } else if (cameraId == CAMERA_BACK) {
            camera.setFacing(Facing.BACK);
            flash.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        // Looks up the views and wires the click handlers and record listener; the confirm label
        // starts from the initial counts, e.g. "(0/1)" with the defaults.
        camera = findViewById(R.id.camera);
        captureImg = findViewById(R.id.capture);
        cameraFacing = findViewById(R.id.cameraFacing);
        cameraFacing.setOnClickListener(onClickListener);
        flash = findViewById(R.id.flash);
        flash.setOnClickListener(onClickListener);
        controlView = findViewById(R.id.control_view);
        controlView.setOnRecordListener(recordListener);
        close = findViewById(R.id.close);
        close.setOnClickListener(onClickListener);
        imagePreView = findViewById(R.id.imagePreView);
        imagePreView.setOnClickListener(onClickListener);
        imageTouchView = findViewById(R.id.imageTouchView);
        imageTouchView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        retake = findViewById(R.id.retake);
        retake.setOnClickListener(onClickListener);
        tips = findViewById(R.id.tips);
        tips.setVisibility(View.GONE);
        emptyView = findViewById(R.id.empty_view);


        showFrame = findViewById(R.id.showFrame);
        topView = findViewById(R.id.topView);
        topView.setOnClickListener(onClickListener);
        confirm = findViewById(R.id.confirm);
        confirm.setOnClickListener(onClickListener);
        confirm.setText(String.format(Locale.CHINA, "确定(%d/%d)", selected, maxSelected));
    }

    private void changeFlashIcon() {
        // Keeps the camera's flash and the button icon in step; values other than ON and OFF
        // change neither.
        if (flashState == CAMERA_FALSH_ON) {
            camera.setFlash(Flash.ON);
            flash.setImageResource(R.drawable.flash_on);

        } else if (flashState == CAMERA_FALSH_OFF) {
            camera.setFlash(Flash.OFF);
            flash.setImageResource(R.drawable.flash_off);
        }
    }

    /**
     * The camera is opened in onResume and closed in onPause, so it is held only while the screen
     * is in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        camera.open();
    }

    @Override
    protected void onPause() {
        super.onPause();
        camera.close();

    }

    @Override
    protected void onDestroy() {
        // Destroys the camera and the album loader together.
        super.onDestroy();
        camera.destroy();
        mAlbumCollection.onDestroy();
    }

    private void onAlbumSelected(Album album) {
        // An empty "all" album shows the empty view instead of a grid. Otherwise each call builds
        // a new fragment that replaces the container; commitAllowingStateLoss lets the commit go
        // through even after state has been saved.
        if (album.isAll() && album.isEmpty()) {
            mContainer.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            mContainer.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            spinner.setText(album.getDisplayName(this));
            mediaSelectFragment = MediaSelectionFragment.newInstance(album);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, mediaSelectFragment, MediaSelectionFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onAlbumLoad(final Cursor cursor) {
        // The cursor is swapped into the list at once, but the default album is picked in a
        // Runnable posted to the main thread instead of inside this loader callback, where the
        // fragment commit in onAlbumSelected would run.
        mAlbumsAdapter.swapCursor(cursor);
        // select default album.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Uses the index restored by AlbumCollection, or the one last set from a tap in the
            // album list.
            cursor.moveToPosition(mAlbumCollection.getCurrentSelection());
            Album album = Album.valueOf(cursor);
            if (album.isAll() && SelectionSpec.getInstance().capture) {
                album.addCaptureCount();
            }
            onAlbumSelected(album);
        });
    }

    @Override
    public void onAlbumReset() {
        // Drops the cursor when the loader is reset, so the album list stops using it.
        mAlbumsAdapter.swapCursor(null);
    }

    @Override
    public SelectedItemCollection provideSelectedItemCollection() {
        return mSelectedCollection;
    }

    @Override
    public void onUpdate() {

        if (mSpec.onSelectedListener != null) {
            mSpec.onSelectedListener.onSelected(
                    mSelectedCollection.asListOfUri(), mSelectedCollection.asListOfString());
        }
    }

    @Override
    public void onClick(View v) {

    }

    private void playVideo(String path) {
    }

    @Override
    public void onMediaClick(Album album, Item item, int adapterPosition) {
        // Opens the preview with the current selection bundle and originals turned off; the
        // outcome arrives in onActivityResult under REQUEST_CODE.
        Intent intent = new Intent(this, AlbumPreviewActivity.class);
        intent.putExtra("extra_album", album);
        intent.putExtra("extra_item", item);
        intent.putExtra("extra_default_bundle", mSelectedCollection.getDataWithBundle());
        intent.putExtra("extra_result_original_enable", false);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled preview leaves the selection as
        // it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE) {
            Bundle resultBundle = data.getBundleExtra("extra_result_bundle");
            ArrayList<Item> selected = resultBundle.getParcelableArrayList("state_selection");
            boolean isApply = data.getBooleanExtra("extra_result_apply", false);

            // The preview asks to close this screen too, optionally returning its selection
            boolean isClose = data.getBooleanExtra("closeActivity", false);

            // If close was requested with apply, the preview's selection is returned and this
            // screen finishes; with close but no apply nothing happens here. Otherwise the
            // selection replaces the current one, with collection type 2 for video and 1 for
            // anything else, and the grid is refreshed.
            if (isClose) {
                if (isApply) {
                    setReturnData(selected);
                }
            } else {
                if (selected != null) {
                    if (TYPE_VIDEO.equals(type)) {
                        mSelectedCollection.overwrite(selected, 2);
                    } else {
                        mSelectedCollection.overwrite(selected, 1);
                    }
                    if (mediaSelectFragment != null) {
                        mediaSelectFragment.refreshSelection();
                    }
                }
            }
        }
    }

    private void showLoading() {
        // Builds and shows a loading dialog that does not block back, spins at SPEED_TWO and skips
        // the success animation; cancelling it calls hideLoading.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setOnCancelListener(cancelListener);
        loadingDialog
                .setLoadingText("加载中")
                .setSuccessText("压缩成功")//显示加载成功时的文字
                .setInterceptBack(false)//设置是否拦截返回按钮
                .setLoadSpeed(LoadingDialog.Speed.SPEED_TWO)//设置加载图标旋转速度
                .closeSuccessAnim()//关闭加载结束是的动画
                .setRepeatCount(0)//设置图标旋转动画的重复次数
                .setLoadStyle(1)
                .show();
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    private void setReturnData(ArrayList<Item> pathList) {
        // In video mode the one-item and many-item branches give the same extras, each path
        // resolved from its content URI; a null or empty list leaves the screen open. Image mode
        // resolves every item the same way and tags the result "image".
        if (TYPE_VIDEO.equals(type)) {
            if (pathList != null && pathList.size() == 1) {
                String realPathFromUri = PathUtils.getPath(this, pathList.get(0).getContentUri());
                ArrayList<String> resultList = new ArrayList<>();
                Intent intent = new Intent();
                resultList.add(realPathFromUri);
                intent.putStringArrayListExtra(
                        "extra_result_selection_path",
                        resultList
                );
                intent.putExtra("extra_result_original_enable", false);
                intent.putExtra("EXTRA_RESULT_TYPE", "video");
                MediaSelectActivity.this.setResult(Activity.RESULT_OK, intent);
                MediaSelectActivity.this.finish();
            } else if (pathList != null && pathList.size() > 1) {
                List<String> resultList = new ArrayList<>();
                Uri uri;
                String realPathFromUri;
                for (Item item : pathList) {
                    uri = item.getContentUri();
                    realPathFromUri = PathUtils.getPath(this, uri);
                    resultList.add(realPathFromUri);
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra(
                        "extra_result_selection_path",
                        (ArrayList<String>) resultList
                );
                intent.putExtra("extra_result_original_enable", false);
                intent.putExtra("EXTRA_RESULT_TYPE", "video");
                MediaSelectActivity.this.setResult(Activity.RESULT_OK, intent);
                MediaSelectActivity.this.finish();

            }
        } else if (TYPE_IMAGE.equals(type)) {
            List<String> resultList = new ArrayList<>();
            Uri uri;
            String realPathFromUri;
            for (Item item : pathList) {
                uri = item.getContentUri();
                realPathFromUri = PathUtils.getPath(this, uri);
                resultList.add(realPathFromUri);
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra(
                    "extra_result_selection_path",
                    (ArrayList<String>) resultList
            );
            intent.putExtra("extra_result_original_enable", false);
            intent.putExtra("EXTRA_RESULT_TYPE", "image");
            MediaSelectActivity.this.setResult(Activity.RESULT_OK, intent);
            MediaSelectActivity.this.finish();

        }
    }

    @Override
    public void capture() {

    }
}
