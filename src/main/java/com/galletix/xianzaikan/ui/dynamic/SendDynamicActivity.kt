/*
 * Drives a screen for composing a post that holds text with #topic# markers, either up to nine
 * images or one video, an optional category tag and an optional web link. State lives in activity
 * fields: mDynamicType, mTopicList, mSelectList, mTagId and mLinkUrl. They are filled from intent
 * extras and a draft in SharedPreferences during createView, then changed by clicks, activity
 * results and EventBus events. saveDynamic turns that state into a SaveDynamicBean in JSON.
 * Sending stores it under sendDynamicSaveData and starts SendDynamicService, while leaving either
 * wipes the draft or keeps it under dynamicSaveData.
 */
package com.galletix.xianzaikan.ui.dynamic

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.ChangePageEvent
import com.galletix.xianzaikan.bean.SaveDynamicBean
import com.galletix.xianzaikan.bean.TopicEvent
import com.galletix.xianzaikan.bean.VideoEvent
import com.galletix.xianzaikan.custom.edittext.TObject
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.live.common.utils.DialogUitl
import com.galletix.xianzaikan.live.common.utils.ProcessResultUtil
import com.galletix.xianzaikan.live.common.utils.WordUtil
import com.galletix.xianzaikan.live.video.activity.VideoRecordActivity
import com.galletix.xianzaikan.service.SendDynamicService
import com.galletix.xianzaikan.ui.detail.utils.DragListener
import com.galletix.xianzaikan.ui.detail.utils.GlideEngine
import com.galletix.xianzaikan.ui.dynamic.adapter.GridImageAdapter
import com.galletix.xianzaikan.ui.dynamic.bean.Item
import com.galletix.xianzaikan.ui.topic.SelectTopicActivity
import com.galletix.xianzaikan.ui.user.utils.StringUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.utils.ClipBoardUtil
import com.galletix.xianzaikan.utils.FullyGridLayoutManager
import com.galletix.xianzaikan.utils.ListUtils
import com.galletix.xianzaikan.utils.SoftKeyBoardListener
import com.galletix.xianzaikan.utils.TakePhotoUtil
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnItemClickListener
import com.luck.picture.lib.tools.ScreenUtils
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow

import java.net.URL
import java.util.Collections
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.android.synthetic.main.activity_send_dynamic.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

import razerdp.util.KeyboardUtils

/**
 * The activity is its own click, text and touch listener, so one onClick, onTextChanged and
 * onTouch serve every view wired in createView; LoadingDialogManager provides the
 * showLoading/hideLoading pair used while a link title is fetched.
 */
class SendDynamicActivity : BaseActivity(), View.OnClickListener, TextWatcher, View.OnTouchListener,
    LoadingDialogManager {

    companion object {
        /**
         * Shown only as the limit in the vCount label, e.g. "15/2000"; nothing in this class stops
         * input beyond it.
         */
        private const val COUNT = 2000
        /**
         * Kept in the companion, so the value is shared by every instance and outlives a finished
         * activity. 0 means no media, 1 images and 2 a video. The picture and video buttons read
         * it to forbid mixing the two kinds.
         */
        var mDynamicType = 0
    }

    /**
     * Lazy, so the dialog is built only on the first showLoading call.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun layout() = R.layout.activity_send_dynamic

    /**
     * The order of steps matters. EventBus is registered first so topic, tag and video events
     * reach this instance. The extras are read before initSaveData. The two spacing decorations
     * are created before initSaveData, which adds them. sendBtnStatus runs last so the button
     * reflects any restored draft.
     */
    override fun createView() {
        //register EventBus
        EventBus.getDefault().register(this)
        mProcessResultUtil = ProcessResultUtil(this)
        StringUtils.setEditTextInputSpace(vEditText)

        // A non-empty "content" extra is a topic title to preselect, and the stored draft is wiped
        // before initSaveData runs. Example: content "abc" inserts a TObject with rule "#" and
        // text "abc", and adds "#abc#" to mTopicList.
        val content = intent.getStringExtra("content")
        // Both extras default to "" when missing. They are copied into the bean unchanged by
        // saveDynamic, and an empty dynamicType also decides whether sending posts
        // ChangePageEvent(3).
        dynamicType = intent.getStringExtra("dynamic_type") ?: ""
        dynamicData = intent.getStringExtra("dynamic_data") ?: ""
        if (!content.isNullOrEmpty()) {
            SharedPreferencesUtils(this).dynamicSaveData = ""
            val formatContent = "#${content}#"
            val tObject = TObject()
            tObject.setObjectRule("#")
            tObject.setObjectText(content)
            vEditText.setObject(tObject)
            mTopicList.add(formatContent)
            // Moves the cursor to the end of whatever setObject left in the editor.
            vEditText.setSelection(vEditText.text.toString().length)
        }
        titleText.text = "写动态"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            backOrSave()
        }

        rightTextView2.visibility = View.VISIBLE
        rightTextView2.setOnClickListener(this)
        vTopic.setOnClickListener(this)
        vPic.setOnClickListener(this)
        vVideo.setOnClickListener(this)

        vEditText.setOnClickListener(this)
        vEditText.addTextChangedListener(this)
        vRootView.setOnClickListener(this)
        vEditText.setOnTouchListener(this)

        vDynamicSortLayout.setOnClickListener(this)
        vAddLink.setOnClickListener(this)
        vLinkClose.setOnClickListener(this)

        // Video uses two columns and images three, both with 5dp gaps. They are kept as fields so
        // the current one can be removed before the other is added, which leaves exactly one
        // decoration on vPhoto.
        videoSpace = GridSpacingItemDecoration(2, ScreenUtils.dip2px(this, 5f), false)
        imageSpace = GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 5f), false)

        initSoftKeyboard()
        initSaveData()
        sendBtnStatus()
        setSwipeBackEnable(false)
    }

    /**
     * Rebuilds the whole editor from the JSON draft. The draft type greys the button of the other
     * media kind: type 1 disables video and type 2 disables picture. It also picks a 3-column grid
     * for images, 2 columns for video, or no layout manager for type 0. Without a draft it sets up
     * an empty 9-slot image grid. Either way mAdapter is assigned before initPhotoRecycler, which
     * dereferences it.
     */
    private fun initSaveData() {
        val dynamicData = SharedPreferencesUtils(this).dynamicSaveData
        if (!dynamicData.isNullOrEmpty()) {
            val saveBean =
                JSON.parseObject(SharedPreferencesUtils(this).dynamicSaveData, SaveDynamicBean::class.java)
            mDynamicType = saveBean.type
            if (saveBean.type == 0) {
                vPic.setImageResource(R.mipmap.tab_ic_add_img)
                vVideo.setImageResource(R.mipmap.tab_ic_add_vedio)
            } else if (saveBean.type == 1) {
                vPic.setImageResource(R.mipmap.tab_ic_add_img)
                vVideo.setImageResource(R.mipmap.tab_ic_add_vedio_dis)
            } else if (saveBean.type == 2) {
                vPic.setImageResource(R.mipmap.tab_ic_add_img_dis)
                vVideo.setImageResource(R.mipmap.tab_ic_add_vedio)
            }
            // -1 is the "no category" value, matching mTagId's initial value.
            if (saveBean.tagId != -1) {
                mTagId = saveBean.tagId
                mTagName = saveBean.tagName
                vDynamicSort.text = mTagName
                vDynamicSort.setTextColor(Color.parseColor("#518AE1"))
            }
            // A restored link greys and disables the add-link button, so only vLinkClose can free
            // it for another link.
            if (saveBean.linkUrl.isNotEmpty()) {
                mLinkUrl = saveBean.linkUrl
                vLinkName.text = saveBean.linkName
                vLinkLayout.visibility = View.VISIBLE
                vAddLink.setImageResource(R.mipmap.tab_ic_add_link_dis)
                vAddLink.isEnabled = false
            }
            // Topics must be restored before dealDynamicContent, because it only marks #…# matches
            // that are already in mTopicList.
            if (saveBean.topics.isNotEmpty()) {
                mTopicList = ListUtils.stringToList(saveBean.topics, ",")
            }
            if (saveBean.content.isNotEmpty()) {
                dealDynamicContent(saveBean.content)
            }
            // The grid is shown only when the draft carries images or a video.
            if (saveBean.type != 0) {
                vPhoto.visibility = View.VISIBLE
            }
            val layoutManager: RecyclerView.LayoutManager?
            if (saveBean.type == 1) {
                layoutManager = FullyGridLayoutManager(
                    this,
                    3,
                    GridLayoutManager.VERTICAL, false
                )
                vPhoto.addItemDecoration(imageSpace)
            } else if (saveBean.type == 2) {
                layoutManager = FullyGridLayoutManager(
                    this,
                    2,
                    GridLayoutManager.VERTICAL, false
                )
                vPhoto.addItemDecoration(videoSpace)
            } else {
                layoutManager = null
            }
            vPhoto.layoutManager = layoutManager
            mAdapter =
                GridImageAdapter(activity, vPhoto, object : GridImageAdapter.onAddPicClickListener {
                    override fun onAddPicClick() {
                        // The add cell of the grid reopens the photo picker through TakePhotoUtil,
                        // passing this adapter.
                        TakePhotoUtil.takePhoto(activity, false, mAdapter)
                    }
                })
            vPhoto.adapter = mAdapter
            if (saveBean.type == 1) {
                // imagePath holds the comma-joined paths written by saveDynamic. Each piece
                // becomes a LocalMedia with only its path set, e.g. "a.jpg,b.jpg" gives two items.
                mAdapter!!.selectMax = 9
                mSelectList = ArrayList()
                for (path in saveBean.imagePath.split(",")) {
                    val media = LocalMedia()
                    media.path = path
                    mSelectList.add(media)
                }
            } else if (saveBean.type == 2) {
                // A video draft allows one item. mimeType is set to video/mp4 so that a tap on it
                // opens the video player instead of the image preview.
                mAdapter!!.selectMax = 1
                mSelectList = ArrayList()
                for (path in saveBean.videoPath.split(",")) {
                    val media = LocalMedia()
                    media.path = path
                    media.mimeType = "video/mp4"
                    mSelectList.add(media)
                }
            }
            // For type 0, mSelectList is still its empty initial list, so the grid starts empty.
            mAdapter!!.setList(mSelectList)
            mAdapter!!.notifyDataSetChanged()
        } else {
            // No draft: the type is reset, because the companion value may still hold a previous
            // screen's choice.
            mDynamicType = 0
            val manager = FullyGridLayoutManager(
                this,
                3,
                GridLayoutManager.VERTICAL, false
            )
            vPhoto.addItemDecoration(imageSpace)
            vPhoto.layoutManager = manager
            mAdapter =
                GridImageAdapter(activity, vPhoto, object : GridImageAdapter.onAddPicClickListener {
                    override fun onAddPicClick() {
                        TakePhotoUtil.takePhoto(activity, false, mAdapter)
                    }
                })
            mAdapter?.selectMax = 9
            vPhoto.adapter = mAdapter
        }
        initPhotoRecycler()
    }

    /**
     * Scans content for #…# tokens. For each token already in mTopicList, it inserts a TObject
     * whose text is the token without its hashes, and makes sure a space follows the token. It
     * then replaces the whole editor text and puts the cursor at the end. Example: content "#a#hi"
     * with mTopicList ["#a#"] becomes "#a# hi". Tokens not in the list stay plain text.
     */
    private fun dealDynamicContent(content: String) {
        val matcher = TAG_PATTERN.matcher(content)
        var useContent = content
        // The matcher walks the original content, while the replacements build up in useContent,
        // so added spaces do not shift the scan.
        while (matcher.find()) {
            val tag = matcher.group()
            if (mTopicList.contains(tag)) {
                val tObject = TObject()
                tObject.setObjectText(tag.subSequence(1, tag.length - 1).toString())
                vEditText.setObject(tObject)
                // keep a space after every known topic
                if (!useContent.contains("$tag ")) {
                    useContent = useContent.replace(tag, tag + " ")
                }
            }
        }
        vEditText.setText(useContent)
        vEditText.setSelection(useContent.length)
    }

    /**
     * Assigned first thing in createView, before any click can ask for permissions.
     */
    private lateinit var mProcessResultUtil: ProcessResultUtil
    /**
     * Keeps the 84dp vOperation toolbar docked above the keyboard by setting its bottom margin to
     * the keyboard height, and sets the margin back to 0 when the keyboard hides. Fresh
     * LayoutParams replace any earlier ones each time.
     */
    private fun initSoftKeyboard() {
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, UIUtils.dp2px(84f))
                    params.bottomMargin = height
                    params.gravity = Gravity.BOTTOM
                    vOperation.layoutParams = params
                }

                override fun keyBoardHide(height: Int) {
                    val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, UIUtils.dp2px(84f))
                    params.bottomMargin = 0
                    params.gravity = Gravity.BOTTOM
                    vOperation.layoutParams = params
                }
            })
        // After 300 ms the editor is made focusable, focused and given the keyboard, so the screen
        // opens ready for typing.
        Handler().postDelayed({
            vEditText.isFocusable = true
            vEditText.isFocusableInTouchMode = true
            vEditText.requestFocus()
            KeyboardUtils.open(vEditText)
        }, 300)
    }

    /**
     * Wires tap-to-preview, long-press drag and the ItemTouchHelper that reorders the grid. It
     * needs mAdapter and vPhoto to be set already.
     */
    private fun initPhotoRecycler() {
        mAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // position indexes the adapter's data directly; the size check skips taps when
                // nothing is selected.
                val selectMedia = mAdapter!!.data
                if (selectMedia.size > 0) {
                    val media = selectMedia[position]
                    // mime type 2 is video
                    when (PictureMimeType.getMimeType(media.mimeType)) {
                        2 -> {
                            PictureSelector.create(activity)
                                .setPictureStyle(TakePhotoUtil.getPhotoThemeStyle())
                                .externalPictureVideo(
                                    if (TextUtils.isEmpty(media.androidQToPath))
                                        media.path else media.androidQToPath
                                )
                        }
                        else -> {
                            PictureSelector.create(activity)
                                .setPictureStyle(TakePhotoUtil.getPhotoThemeStyle())
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectMedia)
                        }
                    }
                }
            }
        })

        // Long press sets both scale flags so the next onChildDraw starts the scale animation.
        // With exactly nine items, the item at layout position 8 cannot start a drag; with any
        // other count every long-pressed item can.
        mAdapter!!.setItemLongClickListener(object : GridImageAdapter.OnItemLongClickListener {
            override fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int, v: View) {
                needScaleBig = true
                needScaleSmall = true
                val size = mAdapter!!.data.size
                if (size != 9) {
                    mItemTouchHelper?.startDrag(holder)
                } else {
                    if (holder.layoutPosition != size - 1) {
                        mItemTouchHelper?.startDrag(holder)
                    }
                }
            }
        })
        // Both callbacks do nothing. The listener is assigned before the ItemTouchHelper is built,
        // because the callbacks below call it during drags.
        mDragListener = object :DragListener{
            override fun deleteState(isDelete: Boolean) {

            }

            override fun dragState(isStart: Boolean) {

            }
        }
        // Drag is allowed in all four directions and swipe is off. Item view type 1 is left out of
        // moving, drawing, selection and clearing.
        mItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // items of view type 1 take no part in dragging
                if (viewHolder.itemViewType != 1) {
                    // The picked item is dimmed to 0.8 alpha; clearView sets it back to 1.
                    viewHolder.itemView.alpha = 0.8F
                }
                val dragFlags =
                    ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
                return makeMovementFlags(dragFlags, 0)
            }

            // Moves the dragged item by swapping neighbours one step at a time, which keeps the
            // order of the others. Example: from 0 to 3 on [A,B,C,D] swaps (0,1), (1,2) and (2,3),
            // giving [B,C,D,A]. Moving back from 3 to 0 swaps (3,2), (2,1) and (1,0). A target of
            // type 1 leaves the list unchanged.
            override fun onMove(
                recyclerView: RecyclerView,
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                try {
                    val fromPosition = source.adapterPosition
                    val toPosition = target.adapterPosition
                    if (target.itemViewType != 1) {
                        if (fromPosition < toPosition) {
                            for (i in fromPosition until toPosition) {
                                Collections.swap(
                                    mAdapter!!.data,
                                    i,
                                    i + 1
                                )
                            }
                        } else {
                            for (i in fromPosition downTo toPosition + 1) {
                                Collections.swap(mAdapter!!.data, i, i - 1)
                            }
                        }
                        // Keeps the RecyclerView animation in step with the swapped list.
                        mAdapter!!.notifyItemMoved(fromPosition, toPosition)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {}

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            // On the first frame after a long press, needScaleBig runs the grow animation and
            // clears both flags. needScaleSmall comes back on in getAnimationDuration when the
            // release animation starts, so later frames run the second scale animation. The
            // default drag drawing then runs through super.
            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                if (viewHolder.itemViewType != 1) {
                    if (mDragListener == null) {
                        return
                    }

                    if (needScaleBig) {
                        viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(100)
                        needScaleBig = false
                        needScaleSmall = false
                    }

                    if (View.INVISIBLE == viewHolder.itemView.visibility) {
                        mDragListener.dragState(false)
                    }
                    if (needScaleSmall) {
                        viewHolder.itemView.animate().scaleXBy(1f).scaleYBy(1f).setDuration(100)
                    }
                    mDragListener.deleteState(false)
                    super.onChildDraw(
                        c,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )
                }
            }

            // ItemTouchHelper calls this when the release or return animation begins. It is used
            // as a hook to set needScaleSmall and isUpward, and it keeps the default duration.
            override fun getAnimationDuration(
                recyclerView: RecyclerView, animationType: Int, animateDx: Float, animateDy: Float
            ): Long {
                needScaleSmall = true
                isUpward = true
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
            }

            // A null holder, which ItemTouchHelper passes when the gesture ends, counts as type 1,
            // so for that call neither dragState nor super runs.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                var itemViewType = 1
                if (null != viewHolder) {
                    itemViewType = viewHolder.itemViewType
                }
                if (itemViewType != 1) {
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState && null != mDragListener) {
                        mDragListener.dragState(true)
                    }
                    super.onSelectedChanged(viewHolder, actionState)
                }
            }

            // Restores alpha and rebinds every item so the views match the reordered data, then
            // resets the listener and isUpward through resetState.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                if (viewHolder.itemViewType != 1) {
                    viewHolder.itemView.alpha = 1F
                    super.clearView(recyclerView, viewHolder)
                    mAdapter!!.notifyDataSetChanged()
                    resetState()
                }
            }
        })
        mItemTouchHelper!!.attachToRecyclerView(vPhoto)
    }

    /**
     * Tells the drag listener that dragging and deleting have stopped, and clears isUpward.
     */
    private fun resetState() {
        if (null != mDragListener) {
            mDragListener.deleteState(false)
            mDragListener.dragState(false)
        }
        isUpward = false
    }

    /**
     * Only requestCode 909 with RESULT_OK is handled. It switches vPhoto to the 3-column image
     * layout, removes both decorations before adding imageSpace, replaces the selection with the
     * picker's list, sets type 1 and greys the video button. The type becomes 1 even when the
     * returned list is empty; only a non-empty list shows the grid and refreshes the send button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                909 -> {
                    val manager = FullyGridLayoutManager(
                        this,
                        3,
                        GridLayoutManager.VERTICAL, false
                    )
                    vPhoto.layoutManager = manager
                    vPhoto.removeItemDecoration(videoSpace)
                    vPhoto.removeItemDecoration(imageSpace)
                    vPhoto.addItemDecoration(imageSpace)
                    mAdapter!!.selectMax = 9
                    mSelectList = ArrayList(PictureSelector.obtainMultipleResult(data))
                    mAdapter!!.setList(mSelectList)
                    mAdapter!!.notifyDataSetChanged()
                    if (mSelectList.size > 0) {
                        vPhoto.visibility = View.VISIBLE
                        sendBtnStatus()
                    }
                    mDynamicType = 1
                    vVideo.setImageResource(R.mipmap.tab_ic_add_vedio_dis)
                }
            }
        }
    }


    /**
     * Every click first hides vSendTip and runs cancelSelectTopic, so a pending topic selection in
     * the editor is resolved before the clicked action runs.
     */
    override fun onClick(v: View?) {
        vSendTip.visibility = View.GONE
        cancelSelectTopic()
        when (v?.id) {
            R.id.vDynamicSortLayout -> {
                startActivityExt(SelectSortActivity::class.java)
            }
            R.id.vPic -> {
                // Images and a video cannot be mixed: type 2 blocks image picking here, and type 1
                // blocks recording below, each with a toast and no further action.
                if (mDynamicType == 2){
                    "只能选择图片/视频哦~".toastShow()
                    return
                }
                TakePhotoUtil.takePhoto(activity, false, mAdapter!!)
            }
            R.id.vVideo -> {
                if (mDynamicType == 1){
                    "只能选择图片/视频哦~".toastShow()
                    return
                }
                // Recording needs storage, camera and audio permissions. Once they are granted,
                // mStartVideoRunnable opens VideoRecordActivity, and the recorded path comes back
                // later as a VideoEvent in refreshVideo.
                mProcessResultUtil.requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    ),
                    mStartVideoRunnable
                )
            }
            R.id.vTopic -> startActivityExt(SelectTopicActivity::class.java)
            // isFastClick drops repeated taps. The bean is stored under sendDynamicSaveData before
            // SendDynamicService starts, and the draft under dynamicSaveData is left as it is.
            R.id.rightTextView2 -> {
                if (ClickUtils.isFastClick())return
                saveDynamic(false)
                startService(Intent(this, SendDynamicService::class.java))

                if (dynamicType.isEmpty()){
                    EventBus.getDefault().post(ChangePageEvent(3))
                }

                finish()
            }
            R.id.vEditText -> {
                vEditText.isFocusable = true
                vEditText.isFocusableInTouchMode = true
                vEditText.requestFocus()
                KeyboardUtils.open(vEditText)
            }
            R.id.vRootView -> {
                KeyboardUtils.close(vEditText)
            }
            R.id.vAddLink -> showLinkInputDialog()
            // Removing the link empties mLinkUrl, which makes saveDynamic skip it, and re-enables
            // the add-link button.
            R.id.vLinkClose -> {
                vLinkLayout.visibility = View.GONE
                mLinkUrl = ""
                vLinkName.text = ""
                vAddLink.setImageResource(R.mipmap.tab_ic_add_link_nor)
                vAddLink.isEnabled = true
            }
            else -> {
            }
        }
    }

    /**
     * Send is enabled when the editor has any text or the media grid is not GONE. Example: empty
     * text with a recorded video still enables it.
     */
    fun sendBtnStatus() {
        rightTextView2.isEnabled =
            vEditText.text!!.isNotEmpty() || vPhoto.visibility != View.GONE
    }

    /**
     * Restores both media buttons to their normal look and clears the companion type.
     */
    fun resetPicVideoClick() {
        vPic.setImageResource(R.mipmap.tab_ic_add_img)
        vVideo.setImageResource(R.mipmap.tab_ic_add_vedio)
        mDynamicType = 0
    }

    /**
     * With no text and a hidden grid, the draft and type are cleared and the screen closes.
     * Otherwise a dialog offers to save: confirm stores the draft through saveDynamic(true), which
     * also finishes; cancel clears the draft and type, then finishes.
     */
    private fun backOrSave() {
        if (vEditText.text!!.isEmpty() && vPhoto.visibility == View.GONE) {
            mDynamicType = 0
            SharedPreferencesUtils(this).dynamicSaveData = ""
            finish()
        } else {
            DialogUitl.Builder(this)
                .setTitle(WordUtil.getString(R.string.dialog_tip))
                .setContent("是否保存当前编辑？")
                .setConfrimString(WordUtil.getString(R.string.save))
                .setCancelString(WordUtil.getString(R.string.no_save))
                .setCancelable(true)
                .setClickCallback(object : DialogUitl.SimpleCallback2 {
                    override fun onConfirmClick(dialog: Dialog?, content: String?) {
                        saveDynamic(true)
                    }

                    override fun onCancelClick() {
                        mDynamicType = 0
                        SharedPreferencesUtils(
                            this@SendDynamicActivity
                        ).dynamicSaveData = ""
                        finish()
                    }
                })
                .build()
                .show()
        }
    }

    /**
     * Builds a SaveDynamicBean from the current fields. back=true stores it as the draft and
     * closes the screen; back=false stores it under the send key and leaves finishing to the
     * caller.
     */
    fun saveDynamic(back: Boolean) {
        val bean = SaveDynamicBean()
        // An emptied grid is saved as type 0, so no media paths are written.
        if (mAdapter!!.data.isEmpty()) {
            mDynamicType = 0
        }
        bean.type = mDynamicType
        // Each optional part is copied only when set, so unset parts keep the bean's own defaults.
        if (mTagId != -1) {
            bean.tagId = mTagId
            bean.tagName = mTagName.orEmpty()
        }
        if (mLinkUrl.isNotEmpty()) {
            bean.linkUrl = mLinkUrl
            bean.linkName = vLinkName.text.toString()
        }
        if (vEditText.text.toString().isNotEmpty()) {
            bean.content = vEditText.text.toString()
        }
        if (mTopicList.isNotEmpty()) {
            bean.topics = ListUtils.listToString(mTopicList, ",")
        }
        // Cropped images save cutPath, others path. Items are joined with commas and the trailing
        // comma is cut off, e.g. a and b give "a,b," and then "a,b".
        if (mDynamicType == 1) {
            var pathStr = StringBuilder()
            for (media in mSelectList){
                if (media.isCut){
                    pathStr.append(media.cutPath).append(",")
                }else{
                    pathStr.append(media.path).append(",")
                }
            }
            bean.imagePath = pathStr.subSequence(0, pathStr.length-1).toString()
        } else if (mDynamicType == 2) {
            // A video post stores only the first adapter item's path.
            bean.videoPath = mAdapter!!.data[0].path
        }
        if (dynamicType.isNotEmpty()){
            bean.dynamic_type = dynamicType
        }
        if (dynamicData.isNotEmpty()){
            bean.dynamic_data = dynamicData
        }
        val sharedPreferencesUtils = SharedPreferencesUtils(this)
        if (back) {
            sharedPreferencesUtils.dynamicSaveData = JSON.toJSONString(bean)
            finish()
        } else {
            sharedPreferencesUtils.sendDynamicSaveData = JSON.toJSONString(bean)
        }
    }

    private fun getUrlTitle(url: String) {
        showLoading(this)
        val runnable = Runnable {
            try {
                // mLinkUrl is set before the fetch, so the normalised URL is kept and saved even
                // when loading fails.
                mLinkUrl = if ((url.startsWith("http://") || url.startsWith("https://")))
                    url
                else "https://$url"
                val document: Document = Jsoup.parse(
                    URL(mLinkUrl),
                    10000
                )
                val title: String = document.title()
                activity?.runOnUiThread {
                    hideLoading()
                    if (title.isNullOrEmpty()) {
                        vLinkName.text = "网页链接"
                    } else {
                        vLinkName.text = title
                    }
                    vLinkLayout.visibility = View.VISIBLE
                    vAddLink.setImageResource(R.mipmap.tab_ic_add_link_dis)
                    vAddLink.isEnabled = false
                }
            } catch (e: Exception) {
                activity?.runOnUiThread {
                    hideLoading()
                    vLinkLayout.visibility = View.VISIBLE
                    vLinkName.text = "找不到网页"
                    vAddLink.setImageResource(R.mipmap.tab_ic_add_link_dis)
                    vAddLink.isEnabled = false
                }
            }
        }
        Thread(runnable).start()

    }

    /**
     * An empty string means no link; saveDynamic and initSaveData test it with isNotEmpty.
     */
    var mLinkUrl: String = ""
    /**
     * A new dialog is created on each tap and kept in a field so onResume can prefill it from the
     * clipboard.
     */
    private fun showLinkInputDialog() {
        mLinkInputDialogFragment = LinkInputDialogFragment(object : LinkInputDialogFragment.OnAddClickListener {
                override fun link(url: String) {
                    getUrlTitle(url)
                }
            })
        mLinkInputDialogFragment?.show(supportFragmentManager, "LinkInputDialogFragment")
    }

    private var mLinkInputDialogFragment: LinkInputDialogFragment? = null
    override fun onResume() {
        window.decorView.post {
            val clipboardData = ClipBoardUtil.paste()
            var urlStr = if (clipboardData.startsWith("http://")||clipboardData.startsWith("https://")) clipboardData else "http://$clipboardData"
            val isUrl = isInternetURL(clipboardData) || Pattern.compile("^http://([\\w-]+\\.)+[\\w-]+(/[\\w-./?%&=]*)?$").matcher(urlStr).matches()
            if (isUrl){
                mLinkInputDialogFragment?.setUrl(clipboardData)
            }
        }
        super.onResume()
    }

    private fun isInternetURL(str: String): Boolean {
        val strTemp = str
        val pattern: Pattern = Pattern.compile("[a-zA-z]+://[^\\s]*")
        val pattern2: Pattern = Pattern.compile("^http://([\\w-]+\\.)+[\\w-]+(/[\\w-./?%&=]*)?$")
        val matcher: Matcher = pattern.matcher(strTemp)
        val matcher2: Matcher = pattern2.matcher(strTemp)
        return !(!matcher.matches() && !matcher2.matches())
    }


    /**
     * The system back key also goes through the save-draft prompt.
     */
    override fun onBackPressed() {
        backOrSave()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Refreshes the counter and send button. When more than two characters were removed in one
     * edit, it drops the first topic whose #…# text no longer appears. Example: deleting "#abc#"
     * (before = 5) removes "#abc#" from mTopicList. It returns right after the removal, so at most
     * one topic goes per edit and the loop stops over the changed list.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        vCount.text = "${s?.length}/$COUNT"
        sendBtnStatus()
        if (s != null) {
            if (before > 2) {
                for ((index, value) in mTopicList.withIndex()) {
                    if (!s.toString().contains(value)) {
                        mTopicList.removeAt(index)
                        return
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * Together with mTagId, holds the chosen category; mTagId -1 means none, and saveDynamic and
     * initSaveData test for it.
     */
    private var mTagName: String? = ""
    private var mTagId: Int = -1
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectDynamicSort(item: Item) {
        if (item.tagName.isNullOrEmpty()) {
            vDynamicSort.setTextColor(Color.parseColor("#888888"))
        } else {
            vDynamicSort.setTextColor(Color.parseColor("#518AE1"))
        }
        mTagName = item.tagName
        mTagId = item.id
        vDynamicSort.text = mTagName
    }

    //topic select
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun topicSelect(topicEvent: TopicEvent) {
        val formatContent = "#${topicEvent.title}#"
        if (mTopicList.contains(formatContent)) {
            return
        }
        val tObject = TObject()
        tObject.setObjectRule("#")
        tObject.setObjectText(topicEvent.title)
        vEditText.setObject(tObject)
        mTopicList.add(formatContent)
    }

    /**
     * Set on long press and cleared or set again by the drag callbacks, so each scale animation
     * runs once per drag phase.
     */
    private var needScaleBig = true
    private var needScaleSmall = true
    private var mTopicList: ArrayList<String> = ArrayList()
    /**
     * Matches "#", then one or more characters other than '#', '|' and '.', then "#". Example:
     * "#ab#" matches and "#a.b#" does not.
     */
    private val TAG_PATTERN: Pattern =
        Pattern.compile("#([^\\#|.]+)#")

    private lateinit var videoSpace: GridSpacingItemDecoration
    private lateinit var imageSpace: GridSpacingItemDecoration
    /**
     * Assigned in initSaveData during createView; later code dereferences it with !!.
     */
    private var mAdapter: GridImageAdapter? = null
    /**
     * Replaced with a new list, not changed in place, whenever the picker or recorder returns, and
     * passed to the adapter through setList.
     */
    private var mSelectList: ArrayList<LocalMedia> = ArrayList()
    private lateinit var mDragListener: DragListener
    private var mItemTouchHelper: ItemTouchHelper? = null
    private var isUpward = false
    private var dynamicType = ""
    private var dynamicData = ""
    /**
     * Run by ProcessResultUtil once the recording permissions are granted.
     */
    private val mStartVideoRunnable = Runnable { startActivityExt(VideoRecordActivity::class.java) }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshVideo(videoEvent: VideoEvent) {
        mDynamicType = 2
        vPic.setImageResource(R.mipmap.tab_ic_add_img_dis)
        val media = LocalMedia()
        media.path = videoEvent.videoPath
        media.mimeType = "video/mp4"
        val manager =
            FullyGridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        vPhoto.layoutManager = manager
        vPhoto.removeItemDecoration(videoSpace)
        vPhoto.removeItemDecoration(imageSpace)
        vPhoto.addItemDecoration(videoSpace)
        mSelectList = arrayListOf(media)
        mAdapter?.selectMax = 1
        mAdapter?.setList(mSelectList)
        vPhoto.visibility = View.VISIBLE
        sendBtnStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call at the start of createView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * A touch on the editor first resolves any pending topic selection. It then keeps the parent
     * from taking the touch until ACTION_UP, so the editor can scroll its own text. Returning
     * false lets the normal touch handling, such as cursor placement and clicks, go on.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v!!.id == R.id.vEditText) {
            cancelSelectTopic()
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event!!.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }

    /**
     * When the editor reports a topic selection, the content is rebuilt through
     * dealDynamicContent, which re-marks topics and adds their trailing spaces, and the flag is
     * cleared.
     */
    private fun cancelSelectTopic() {
        if (vEditText.isSelectTopic) {
            dealDynamicContent(vEditText.text.toString())
            vEditText.isSelectTopic = false
        }
    }
}
