/*
 * Shows top-level comments and their replies as one flat RecyclerView list. Each entry of mList is
 * a parent comment whose replies follow it directly, so getItemCount, getItem and getItemViewType
 * all walk mList, counting each parent and then its replies. Binding writes each row's current
 * position back into its bean, and insertReplyList, removeReplyList and insertParentComment read
 * that position to scroll and refresh from that row on. Row taps, expand and collapse clicks find
 * their comment through view tags set during binding.
 */
package com.galletix.xianzaikan.ui.detail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.adapter.RefreshAdapter;
import com.galletix.xianzaikan.live.common.glide.ImgLoader;
import com.galletix.xianzaikan.live.common.http.HttpCallback;
import com.galletix.xianzaikan.live.video.bean.VideoCommentBeanNew;
import com.galletix.xianzaikan.live.video.utils.VideoTextRender;

import java.util.ArrayList;
import java.util.List;

public class LuckCommentAdapter extends RefreshAdapter<VideoCommentBeanNew.Data.CommentList.Comment> {

    private ScaleAnimation mLikeAnimation;
    private HttpCallback mLikeCommentCallback;
    private VideoCommentBeanNew.Data.CommentList.Comment mCurLikeCommentBean;
    private ImageView mCurLikeImageView;
    private int mCurLikeCommentPosition;

    /**
     * Shared by every row. The comment comes from the tag set in Vh.setData, and the position
     * passed on is always 0, not the row's position.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object o = v.getTag();
            if (null != o && null != mOnItemClickListener) {
                mOnItemClickListener.onItemClick((VideoCommentBeanNew.Data.CommentList.Comment) o, 0);
            }
        }
    };

    /**
     * Expand and collapse buttons are tagged with the reply bean, so the action listener gets the
     * reply, not its parent.
     */
    private View.OnClickListener mExpandClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object o = v.getTag();
            if (null != o && null != mActionListener) {
                mActionListener.onExpandClicked((VideoCommentBeanNew.Data.CommentList.Comment) o);
            }
        }
    };

    private View.OnClickListener mCollapsedClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object o = v.getTag();
            if (null != o && null != mActionListener) {
                mActionListener.onCollapsedClicked((VideoCommentBeanNew.Data.CommentList.Comment) o);
            }
        }
    };

    private ActionListener mActionListener;

    /**
     * View types returned by getItemViewType. A position with no comment falls through to CHILD.
     */
    private static final int PARENT = 1;
    private static final int CHILD = 2;

    public LuckCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Each parent counts once, plus its replies, and a null reply list counts as none. For
        // parent A with two replies and parent B with a null list, the count is 1 + 2 + 1 = 4.
        int i = 0;
        int size = mList.size();
        for (int index = 0; index < size; index++) {
            i++;
            List<VideoCommentBeanNew.Data.CommentList.Comment> replys = mList.get(index).getReplyCommentList();
            if (replys != null) {
                i += replys.size();
            }
        }
        return i;
    }

    /**
     * Walks in the same order getItemCount counts. In the example above, position 0 is A, 1 and 2
     * are A's replies, and 3 is B. Any position past the end gives null. Each call scans from the
     * start, so its cost grows with the list.
     */
    private VideoCommentBeanNew.Data.CommentList.Comment getItem(int pos) {
        int i = 0;
        int size = mList.size();
        for (int index = 0; index < size; index++) {
            VideoCommentBeanNew.Data.CommentList.Comment parent = mList.get(index);
            // The parent is checked before its replies, so it takes the first position of its
            // group.
            if (i == pos) {
                return parent;
            }
            i++;
            List<VideoCommentBeanNew.Data.CommentList.Comment> replys = mList.get(index).getReplyCommentList();
            if (replys != null) {
                int replyCount = replys.size();
                for (int rPos = 0; rPos < replyCount; rPos++) {
                    if (pos == i) {
                        return replys.get(rPos);
                    }
                    i++;
                }

            }
        }
        return null;
    }

    /**
     * Leaves mList unchanged. It scrolls to the comment's last bound position and rebinds from
     * there with a null payload, so every row from that point is fully redrawn from the current
     * data. Any exception is printed and swallowed.
     */
    public void insertReplyList(VideoCommentBeanNew.Data.CommentList.Comment comment) {
        try {
            if (mRecyclerView != null) {
                mRecyclerView.scrollToPosition(comment.getPosition());
            }
            notifyItemRangeChanged(comment.getPosition(), getItemCount(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same scroll and full rebind as insertReplyList, from the comment's last bound position.
     */
    public void removeReplyList(VideoCommentBeanNew.Data.CommentList.Comment comment) {
        try {
            if (mRecyclerView != null) {
                mRecyclerView.scrollToPosition(comment.getPosition());
            }
            notifyItemRangeChanged(comment.getPosition(), getItemCount(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入父节点
     *
     * @param comment
     */
    public void insertParentComment(VideoCommentBeanNew.Data.CommentList.Comment comment) {
        try {
            if (mRecyclerView != null) {
                mRecyclerView.scrollToPosition(comment.getPosition());
            }
            // Both branches make the comment a parent with an empty reply list at index 0. On an
            // empty list, add and add(0, ...) give the same result.
            if (mList.isEmpty()) {
                comment.setParentNode(true);
                comment.setPosition(0);
                comment.setReplyCommentList(new ArrayList<>());
                mList.add(comment);
            } else {
                comment.setParentNode(true);
                comment.setPosition(0);
                comment.setReplyCommentList(new ArrayList<>());
                mList.add(0, comment);
            }
            // notifyItemInserted(0) adds the new row. The range change then rebinds the rows after
            // it, so each bean's stored position is rewritten with its shifted index.
            notifyItemInserted(comment.getPosition());
            notifyItemRangeChanged(comment.getPosition(), getItemCount(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        VideoCommentBeanNew.Data.CommentList.Comment bean = getItem(position);

        // The bean's parent flag, not its place in mList, decides which layout a row gets.
        if (bean != null && bean.isParentNode()) {
            return PARENT;
        } else {
            return CHILD;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == PARENT) {
            return new ParentVh(mInflater.inflate(R.layout.item_luck_comment_parent, parent, false));
        } else {
            return new ChildVh(mInflater.inflate(R.layout.item_luck_comment_child, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // binding is done in the payload variant below
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // The position is written into the bean on every bind, and the insert and remove methods
        // depend on it being current.
        VideoCommentBeanNew.Data.CommentList.Comment bean = getItem(position);
        if (bean != null) {
            bean.setPosition(position);

            Object payload = null;
            // Only the first payload is passed on. An empty list means a full bind, and the null
            // payloads sent by this class arrive as an empty list.
            if (payloads.size() > 0) {
                payload = payloads.get(0);
            }
            if (holder instanceof ParentVh) {
                ((ParentVh) holder).setData(bean, payload);
            } else if (holder instanceof ChildVh) {
                ((ChildVh) holder).setData(bean, payload);
            }
        }
    }

    class Vh extends RecyclerView.ViewHolder {

        TextView mName;
        TextView mContent;

        public Vh(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);
            mContent = itemView.findViewById(R.id.content);
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(VideoCommentBeanNew.Data.CommentList.Comment bean, Object payload) {
            // Tagging the row lets the shared click listener find the comment without keeping
            // positions.
            itemView.setTag(bean);
        }
    }


    class ParentVh extends Vh {
        ImageView mAvatar;
        TextView mTime;
        View mLine;

        public ParentVh(View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.avatar);
            mTime = itemView.findViewById(R.id.time);
            mLine = itemView.findViewById(R.id.line);
        }

        @Override
        void setData(VideoCommentBeanNew.Data.CommentList.Comment bean, Object payload) {
            super.setData(bean, payload);
            // A non-null payload skips reloading the avatar and text and refreshes only the tag
            // and divider.
            if (payload == null) {
                ImgLoader.displayAvatar(mContext, bean.getHeadImgUrl(), mAvatar);
                mTime.setText(bean.getCreateTimeDesc());
                mName.setText(bean.getUserNick());
                mContent.setText(VideoTextRender.renderVideoComment(bean.getContent(), ""));
            }
            // A parent's divider is shown only when it has no replies, whether its reply list is
            // null or empty.
            if (bean.getReplyCommentList() == null || bean.getReplyCommentList().isEmpty()) {
                mLine.setVisibility(View.VISIBLE);
            } else {
                mLine.setVisibility(View.GONE);
            }
        }
    }

    class ChildVh extends Vh {

        ImageView mAvatar;
        TextView mTime;
        View mBtnGroup;
        View mBtnExpand;
        View mBtnbCollapsed;
        View mLine;

        public ChildVh(View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.avatar);
            mTime = itemView.findViewById(R.id.time);
            mBtnGroup = itemView.findViewById(R.id.btn_group);
            mBtnExpand = itemView.findViewById(R.id.btn_expand);
            mBtnbCollapsed = itemView.findViewById(R.id.btn_collapsed);
            // Listeners are attached once per holder. The tags set in setData tell them which
            // reply was clicked.
            mBtnExpand.setOnClickListener(mExpandClickListener);
            mBtnbCollapsed.setOnClickListener(mCollapsedClickListener);
            mLine = itemView.findViewById(R.id.line);
        }

        @Override
        void setData(VideoCommentBeanNew.Data.CommentList.Comment bean, Object payload) {
            super.setData(bean, payload);
            if (payload == null) {
                ImgLoader.displayAvatar(mContext, bean.getHeadImgUrl(), mAvatar);
                mTime.setText(bean.getCreateTimeDesc());
                mName.setText(bean.getUserNick());
                // A getReply value of 0 shows the text alone. Any other value prefixes it with a
                // reply marker and getReplyUserName.
                if (bean.getReply() == 0) {
                    mContent.setText(VideoTextRender.renderVideoComment(bean.getContent(), ""));
                } else {
                    mContent.setText("回复 " + bean.getReplyUserName() + "：" + VideoTextRender.renderVideoComment(bean.getContent(), ""));
                }
            }

            mBtnExpand.setTag(bean);
            mBtnbCollapsed.setTag(bean);

            VideoCommentBeanNew.Data.CommentList.Comment parentNodeBean = bean.getParentNodeBean();
            // needShowExpand is checked first, so if both checks hold, the expand button wins. The
            // unused button in the group is made INVISIBLE, not GONE, so it keeps its layout
            // space. Each visibility is compared before it is set, which skips redundant calls on
            // rebinds.
            if (bean.needShowExpand(parentNodeBean)) {
                if (mBtnGroup.getVisibility() != View.VISIBLE) {
                    mBtnGroup.setVisibility(View.VISIBLE);
                }
                if (mBtnbCollapsed.getVisibility() == View.VISIBLE) {
                    mBtnbCollapsed.setVisibility(View.INVISIBLE);
                }
                if (mBtnExpand.getVisibility() != View.VISIBLE) {
                    mBtnExpand.setVisibility(View.VISIBLE);
                }
                mLine.setVisibility(View.VISIBLE);
            } else if (bean.needShowCollapsed(parentNodeBean)) {
                if (mBtnGroup.getVisibility() != View.VISIBLE) {
                    mBtnGroup.setVisibility(View.VISIBLE);
                }
                if (mBtnExpand.getVisibility() == View.VISIBLE) {
                    mBtnExpand.setVisibility(View.INVISIBLE);
                }
                if (mBtnbCollapsed.getVisibility() != View.VISIBLE) {
                    mBtnbCollapsed.setVisibility(View.VISIBLE);
                }
                mLine.setVisibility(View.VISIBLE);
            } else {
                if (mBtnGroup.getVisibility() == View.VISIBLE) {
                    mBtnGroup.setVisibility(View.GONE);
                }
                // In this branch getParentNodeBean and its reply list must be non-null. The
                // divider is hidden when the parent has more than one reply and shown when it has
                // one.
                if (bean.getParentNodeBean().getReplyCommentList().size() > 1) {
                    mLine.setVisibility(View.GONE);
                } else {
                    mLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * Receives expand and collapse taps from reply rows. If no listener is set, those taps do
     * nothing.
     */
    public interface ActionListener {
        void onExpandClicked(VideoCommentBeanNew.Data.CommentList.Comment bean);

        void onCollapsedClicked(VideoCommentBeanNew.Data.CommentList.Comment bean);
    }
}
