/*
 * Popup for writing a comment or a reply: the constructor builds the layout from popup_comment,
 * stores the reply target and only then wires the views, so initDatas can read the reply fields.
 * The title reads "@" plus the replied-to person, or the plain comment label when there is none,
 * and the quoted reply text is hidden when empty. A text watcher keeps a character counter in step
 * with the input, and the commit button hands the trimmed text and replyId to the OnCommitComment
 * callback.
 */
package com.galletix.xianzaikan.ui.detail.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.ui.user.utils.toast.ToastUtils;
import com.cynorel.kotlin.frame.utils.KeyBoardUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * @use 评论框
 */
public class CommentPopup extends BasePopupWindow implements View.OnClickListener {

    private EditText commnet;
    private ImageView commit;
    private ImageView cancel;
    private TextView title;
    private TextView content;
    private String replyPerson;
    private String replyContent;
    private OnCommitComment onCommitComment;
    /**
     * Id of the comment being replied to; handed back unchanged in the commit callback.
     */
    private Long replyId;
    private TextView tvLength;

    public CommentPopup(Context context, String replyPersion, String replyContent, Long replyId, OnCommitComment onCommitComment) {
        super(context);
        // The content view must be set before initView runs, since findViewById looks up views
        // inside it.
        setContentView(onCreateContentView());
        this.replyPerson = replyPersion;
        this.replyContent = replyContent;
        this.onCommitComment = onCommitComment;
        this.replyId = replyId;
        // Called after the fields are assigned because initDatas reads replyContent and
        // replyPerson.
        initView();
    }

    private void initView() {
        tvLength = findViewById(R.id.tv_comment_length);
        commnet = findViewById(R.id.et_comment);
        title = findViewById(R.id.tv_popup_title);
        content = findViewById(R.id.tv_replay_content);
        cancel = findViewById(R.id.iv_cancel);
        commit = findViewById(R.id.iv_commit);
        // Only commit and cancel get click handling, and both route to onClick below.
        setViewClickListener(this, commit, cancel);
        initDatas();
    }

    private void initDatas() {
        // TextUtils.isEmpty treats null the same as an empty string, so either one hides the
        // quoted text.
        if (TextUtils.isEmpty(replyContent)) {
            content.setVisibility(View.GONE);
        } else {
            content.setText(replyContent);
        }
        if (TextUtils.isEmpty(replyPerson)) {
            title.setText("评论");
        } else {
            title.setText("@" + replyPerson);
        }
        commnet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, so the counter shows its full length, for example 3
                // after typing "abc"; it only updates on a change, so before typing it shows what
                // the layout sets.
                tvLength.setText(s.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_comment);
    }

    @Override
    public BasePopupWindow setAutoShowInputMethod(EditText editText, boolean autoShow) {
        // Ignores both arguments and always targets the comment field with auto-show turned on.
        return super.setAutoShowInputMethod(commnet, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                // The keyboard is hidden before dismissing so it does not stay up after the popup
                // closes.
                KeyBoardUtil.hideInput(getContext());
                dismiss();
                break;
            case R.id.iv_commit:
                // Trimmed so input made only of spaces counts as empty and is refused with a
                // toast.
                String comment = commnet.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    ToastUtils.INSTANCE.showShortToast("请输入你要评论的内容!", getContext());
                    return;
                }
                // This branch neither dismisses the popup nor hides the keyboard.
                onCommitComment.onCommitComment(comment, replyId);
                break;
        }
    }

    public interface OnCommitComment {
        void onCommitComment(String text, Long replyId);
    }
}
