/*
 * Screen for submitting a project application for the customer id passed in the launching intent.
 * The user picks a project, an assessment entry and a kfjg entry, each through GetDataActivity
 * launched for a result. The user can also attach up to nine images through a gallery picker
 * opened from a bottom popup. Picked entities come back in onActivityResult, which fills the three
 * text rows. Images are kept in two lists: one for the grid display and one of file paths for
 * upload. On commit, the ids, the note and the image files are put into a multipart body for the
 * presenter's applyProject, and applySuccess returns result code 1002 and closes the screen.
 */
package com.lanrelio.xianclient.module.business.project.addproject;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.mvp.BaseMvpActivity;
import app.di.presenter.AppComponent;
import app.di.presenter.ProjectComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.utils.FileUtils;
import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.module.business.project.IProjectView;
import com.lanrelio.xianclient.module.business.project.ProjectPresenter;
import com.lanrelio.xianclient.module.login.LoginActivity;
import com.lanrelio.xianclient.util.ExitAppUtils;
import com.lanrelio.xianclient.util.FullyGridLayoutManager;
import com.lanrelio.xianclient.util.PhotoBitmapUtils;
import com.lanrelio.xianclient.util.TextUtils;
import com.lanrelio.yly.repository.network.entity.GetAssessEntity;
import com.lanrelio.yly.repository.network.entity.GetKfjgEntity;
import com.lanrelio.yly.repository.network.entity.GetProjectEntity;
import com.lanrelio.yly.repository.network.entity.ProjectEntity;
import com.lanrelio.yly.repository.network.entity.ProjectRecordEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddProjectActivity extends BaseMvpActivity<IProjectView, ProjectPresenter> implements IProjectView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.rl_project)
    public RelativeLayout rlProject;
    @BindView(R.id.rl_assess)
    public RelativeLayout rlAssess;
    @BindView(R.id.rl_kf)
    public RelativeLayout rlKf;
    @BindView(R.id.img_project)
    public ImageView imgProject;
    @BindView(R.id.img_assess)
    public ImageView imgAssess;
    @BindView(R.id.img_kf)
    public ImageView imgKf;
    @BindView(R.id.tx_project)
    public TextView txProject;
    @BindView(R.id.project_title)
    public TextView projectTitle;
    @BindView(R.id.tx_assess)
    public TextView txAssess;
    @BindView(R.id.assess_title)
    public TextView assessTitle;
    @BindView(R.id.tx_kf)
    public TextView txKf;
    @BindView(R.id.kf_title)
    public TextView kfTitle;
    @BindView(R.id.ed_content)
    public EditText edContent;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.btn_commit)
    public Button btnCommit;
    /**
     * Read once in onCreate from the intent. It is forwarded to every GetDataActivity launch and
     * sent as a form field on commit.
     */
    public String customerId;
    /**
     * Set only in onActivityResult. It must be non-null before the kf row can open its list,
     * because its project id is passed along.
     */
    public GetProjectEntity getProjectEntity;
    public GetAssessEntity getAssessEntity;
    public GetKfjgEntity getKfjgEntity;
    public ProjectPresenter projectPresenter;
    /**
     * Cap on images in the grid. The gallery is opened with only the remaining slots, for example
     * 9 - 4 = 5 more.
     */
    public int maxSelectNum = 9;
    public GridImageAdapter mGridViewAddImgAdapter;
    /**
     * The grid item last tapped, used by the preview switch.
     */
    public LocalMedia media;
    /**
     * Rotation-corrected paths of compressed picks, which are the files uploaded on commit. This
     * list is filled separately from selectList.
     */
    public ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Picker results shown in the grid. The same list instance is handed to the adapter in
     * getPictureView, and later picks are appended to it.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The popup currently shown; closePopupWindow sets it back to null.
     */
    public PopupWindow pop;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_project);
        ButterKnife.bind(this);
        ExitAppUtils.getInstance().addActivity(this);
        textTitle.setText("项目申请");
        imgBack.setVisibility(View.VISIBLE);
        customerId = getIntent().getStringExtra("customerId");
        // Must run after ButterKnife.bind, because it uses recyclerView.
        getPictureView();

    }

    private void getPictureView() {

        // Three columns, vertical, not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        mGridViewAddImgAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter gets the shared selectList and the nine-image cap before it is attached, so
        // its first layout already knows both.
        mGridViewAddImgAdapter.setList(selectList);
        mGridViewAddImgAdapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(mGridViewAddImgAdapter);

        mGridViewAddImgAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Taps while the list is empty are ignored. position indexes selectList directly,
                // following the grid's order.
                if (selectList.size() > 0) {
                    media = selectList.get(position);
                    // Cases 1 to 3 open the image, video or audio preview; any other value does
                    // nothing.
                    int mimeType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (mimeType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(AddProjectActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(AddProjectActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(AddProjectActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

        mGridViewAddImgAdapter.setOnDeleteItemClickListener(new GridImageAdapter.OnDeleteItemClickListener() {
            @Override
            public void onDeleteItemClick(int position, View v) {
                // Removes the path at the same position from the upload list, so a deleted tile is
                // not sent on commit.
                mPicList.remove(position);

            }
        });

    }

    /**
     * This form shows no project list, so the list callbacks of IProjectView are left empty.
     */
    @Override
    public void appendDatas(List<ProjectEntity> datas) {

    }

    @Override
    public void showDatas(List<ProjectEntity> datas) {

    }

    @Override
    public void showLoadingView() {
        showProgressDialog(null, "正在加载。。。", null);
    }

    @Override
    public void hideLoadingView() {
        dismissProgressDialog();
    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        showLongToast(message);
    }

    @Override
    public void showProjectRecord(List<ProjectRecordEntity> projectRecordEntityList) {

    }

    /**
     * 点击添加图片
     */
    public GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The add tile only opens the source popup; the gallery itself is opened from the
            // popup's album option.
            showpop();
        }
    };

    @Override
    public void forceToReLogin(String message) {
        // Opens login and closes this form, so pressing back does not return to it.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public ProjectPresenter getPresenter() {
        // Built on the first call through the component builder and then cached, so later calls
        // return the same presenter.
        if (projectPresenter == null) {
            ProjectComponent.Builder builder = ProjectComponent.builder();
            builder.appComponent((AppComponent) getApplicationComponent());
            projectPresenter = builder.build().getPresenter();
        }
        return projectPresenter;
    }

    @Override
    public void applySuccess(String msg) {
        showLongToast(msg);
        // Hands result code 1002 and an empty intent back to the launching screen before closing.
        setResult(1002, new Intent());
        finish();
    }

    @OnClick({R.id.rl_project, R.id.rl_assess, R.id.rl_kf, R.id.img_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_project:
                // onActivityResult matches these replies by resultCode 1003 to 1005, not by these
                // request codes.
                startActivityForResult(new Intent(this, GetDataActivity.class).putExtra("customerId", customerId).putExtra("type", "1"), 1003);
                break;
            case R.id.rl_assess:
                startActivityForResult(new Intent(this, GetDataActivity.class).putExtra("customerId", customerId).putExtra("type", "2"), 1004);
                break;
            case R.id.rl_kf:
                // The kf list is requested with the chosen project's id, so a project must be
                // picked first; otherwise only a toast is shown.
                if (getProjectEntity != null) {
                    startActivityForResult(new Intent(this, GetDataActivity.class).putExtra("customerId", customerId).putExtra("type", "3").putExtra("projectId", getProjectEntity.getProjectId()), 1005);
                } else {
                    showLongToast("请先选择项目");
                }
                break;
            case R.id.btn_commit:
                // The rows are checked in order, and only the first empty one gets a toast. The
                // entity fields read below are assigned in onActivityResult together with these
                // rows' text.
                if (TextUtils.isEmpty(txProject.getText().toString())) {
                    showLongToast("请选择项目");
                } else if (TextUtils.isEmpty(txAssess.getText().toString())) {
                    showLongToast("请选择评估机构");
                } else if (TextUtils.isEmpty(txKf.getText().toString())) {
                    showLongToast("请选择康复机构");
                } else {

                    // FORM sets the multipart/form-data content type expected for file uploads.
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    builder.addFormDataPart("customerId",customerId);
                    builder.addFormDataPart("projectId", getProjectEntity.getProjectId());
                    builder.addFormDataPart("assessjgId", getAssessEntity.getAssessjgId());
                    builder.addFormDataPart("kfjgId", getKfjgEntity.getKfjfId());
                    builder.addFormDataPart("bz", edContent.getText().toString());
                    if (mPicList.size() != 0) {
                        for (int i = 0; i < mPicList.size(); i++) {
                            // Each path becomes a part named file with filename header plus its
                            // index. For example, two paths give header0 and header1. All parts
                            // are sent as image/png, the format requested from the picker.
                            builder.addFormDataPart("file", "header" + i, RequestBody.create(MediaType.parse("image/png; charset=utf-8"), new File(mPicList.get(i))));
                        }
                    }
                    getPresenter().applyProject(builder.build());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery picks come back with RESULT_OK under request code 188, the code passed to
        // forResult.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case 188:
                    // The result is read twice: once to build upload paths in refreshAdapter, and
                    // once to append to selectList for the grid.
                    List<LocalMedia> selectListPic = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(selectListPic);
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The new picks are appended rather than replacing the list, so picks from
                    // several gallery openings add up, limited by the remaining-slot count.
                    this.selectList.addAll(selectList);
                    mGridViewAddImgAdapter.setList(this.selectList);
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                    break;

                default:
                    break;
            }
        }

        // These branches test resultCode and run whether or not the RESULT_OK block above ran. The
        // extras must hold a Serializable under "data" of the matching entity type, or the cast
        // throws.
        if (resultCode == 1003 && data != null) {
            getProjectEntity = ((GetProjectEntity) data.getExtras()
                    .getSerializable("data"));
            txProject.setText(getProjectEntity.getProjectName());

        } else if (resultCode == 1004 && data != null) {
            getAssessEntity = ((GetAssessEntity) data.getExtras()
                    .getSerializable("data"));
            txAssess.setText(getAssessEntity.getAssessjgName());

        } else if (resultCode == 1005 && data != null) {
            getKfjgEntity = ((GetKfjgEntity) data.getExtras()
                    .getSerializable("data"));
            txKf.setText(getKfjgEntity.getKfjgName());
        }

    }

    private void refreshAdapter(List<LocalMedia> selectListPic) {
        // Only compressed picks give an upload path. The compressed file goes through
        // amendRotatePhoto, and the path it returns is the one stored.
        for (LocalMedia media : selectListPic) {
            if (media.isCompressed()) {
                String path = media.getCompressPath();
                mPicList.add(PhotoBitmapUtils.amendRotatePhoto(path, AddProjectActivity.this));
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Dims the activity window to half opacity while the popup is shown. The dismiss listener
     * restores full opacity, so every way of dismissing the popup undoes the dimming.
     */
    private void showpop() {//屏幕灰暗
        //设置contentView
        View contentView = View.inflate(this, R.layout.layout_bottom_dialog, null);

        TextView tvAlbum = (TextView) contentView.findViewById(R.id.tv_album);
        TextView tvCamera = (TextView) contentView.findViewById(R.id.tv_camera);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, even a transparent one, lets outside touches and back dismiss the
        // popup on older platform versions.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        //设置各个控件的点击响应
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // Anchored to the decor view at the bottom edge, with no offset.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // The popup is closed first, so the window opacity is restored before the
                        // gallery opens. The remaining slots are maxSelectNum minus
                        // selectList.size(), for example 9 - 3 = 6.
                        closePopupWindow();
                        /*选择图片*/
                        PictureSelectionModel selectionModel = PictureSelector.create(AddProjectActivity.this)
                                .openGallery(PictureMimeType.ofImage());
                        // 设置数量
                        selectionModel.maxSelectNum(maxSelectNum - selectList.size());
                        selectionModel.minSelectNum(1);
                        selectionModel.imageSpanCount(3);
                        selectionModel.selectionMode(2);
                        selectionModel.previewImage(true);
                        selectionModel.previewVideo(false);
                        selectionModel.enablePreviewAudio(false);
                        selectionModel.isCamera(true);

                        selectionModel.imageFormat(".png");
                        selectionModel.enableCrop(false);
                        // Compression must stay on, because refreshAdapter only records compressed
                        // picks; without it, no image would be uploaded.
                        selectionModel.compress(true);
                        selectionModel.glideOverride(130, 130);
                        selectionModel.withAspectRatio(16, 9);
                        selectionModel.hideBottomControls(true);
                        selectionModel.isGif(false);
                        selectionModel.compressSavePath(FileUtils.getPath());
                        selectionModel.freeStyleCropEnabled(false);
                        selectionModel.openClickSound(false);
                        selectionModel.previewEggs(true);
                        selectionModel.cropCompressQuality(90);
                        selectionModel.minimumCompressSize(50);
                        selectionModel.synOrAsy(false);
                        selectionModel.rotateEnabled(true);
                        selectionModel.scaleEnabled(true);
                        selectionModel.videoMaxSecond(15);
                        selectionModel.isDragFrame(false);
                        // 188 is the request code that onActivityResult handles.
                        selectionModel.forResult(188);
                        break;
                    case R.id.tv_cancel:
                        closePopupWindow();
                        break;
                }
            }
        };
        tvAlbum.setOnClickListener(listener);
        tvCamera.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
    }

    public void closePopupWindow() {
        // After a dismiss, pop is cleared, so later calls do nothing until showpop creates a new
        // popup.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }
}
