/*
 * Stand-in for the Matisse picker library (com.zhihu.matisse), which no registry serves: the grid of
 * an album's pictures and videos over a media cursor. Each cell shows the thumbnail, a check badge
 * (the selection number when SelectionSpec.countable) and a video's length; tapping the badge selects
 * or unselects the item under the rules of the selection, tapping the picture asks to preview it,
 * and the camera cell asks for a capture.
 */
package com.zhihu.matisse.internal.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.model.SelectedItemCollection;

import java.util.Locale;

public class AlbumMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface CheckStateListener {
        void onUpdate();
    }

    public interface OnMediaClickListener {
        void onMediaClick(Album album, Item item, int adapterPosition);
    }

    public interface OnPhotoCapture {
        void capture();
    }

    private static final int VIEW_TYPE_CAPTURE = 1;
    private static final int VIEW_TYPE_MEDIA = 2;

    private final Context mContext;
    private final SelectedItemCollection mSelection;
    private final Album mAlbum;
    private final int mCellSize;
    private Cursor mCursor;
    private CheckStateListener mCheckStateListener;
    private OnMediaClickListener mOnMediaClickListener;
    private OnPhotoCapture mOnPhotoCapture;

    public AlbumMediaAdapter(Context context, SelectedItemCollection selection, Album album, int cellSize) {
        mContext = context;
        mSelection = selection;
        mAlbum = album;
        mCellSize = cellSize;
    }

    public void registerCheckStateListener(CheckStateListener listener) {
        mCheckStateListener = listener;
    }

    public void registerOnMediaClickListener(OnMediaClickListener listener) {
        mOnMediaClickListener = listener;
    }

    public void registerOnPhotoCapture(OnPhotoCapture listener) {
        mOnPhotoCapture = listener;
    }

    public void swapCursor(Cursor cursor) {
        mCursor = cursor;
        notifyDataSetChanged();
    }

    private Item itemAt(int position) {
        mCursor.moveToPosition(position);
        return Item.valueOf(mCursor);
    }

    @Override
    public int getItemCount() {
        return mCursor == null || mCursor.isClosed() ? 0 : mCursor.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return itemAt(position).isCapture() ? VIEW_TYPE_CAPTURE : VIEW_TYPE_MEDIA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_CAPTURE) {
            TextView camera = new TextView(mContext);
            camera.setLayoutParams(new ViewGroup.LayoutParams(mCellSize, mCellSize));
            camera.setGravity(Gravity.CENTER);
            camera.setText("拍照");
            camera.setTextColor(Color.WHITE);
            camera.setBackgroundColor(0xFF505050);
            camera.setOnClickListener(v -> {
                if (mOnPhotoCapture != null) {
                    mOnPhotoCapture.capture();
                }
            });
            return new RecyclerView.ViewHolder(camera) {
            };
        }
        return new MediaHolder(mContext, mCellSize);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof MediaHolder)) {
            return;
        }
        final MediaHolder media = (MediaHolder) holder;
        final Item item = itemAt(position);
        SelectionSpec spec = SelectionSpec.getInstance();
        if (spec.imageEngine != null) {
            spec.imageEngine.loadThumbnail(mContext, Math.round(mCellSize * spec.thumbnailScale),
                    media.thumbnail, item.getContentUri());
        }
        if (item.isVideo()) {
            long seconds = item.duration / 1000;
            media.duration.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
            media.duration.setVisibility(View.VISIBLE);
        } else {
            media.duration.setVisibility(View.GONE);
        }
        int number = mSelection.checkedNumOf(item);
        media.setChecked(number, spec.countable);
        media.check.setOnClickListener(v -> toggle(item));
        media.thumbnail.setOnClickListener(v -> {
            if (mOnMediaClickListener != null) {
                mOnMediaClickListener.onMediaClick(mAlbum, item, media.getAdapterPosition());
            }
        });
    }

    private void toggle(Item item) {
        if (mSelection.isSelected(item)) {
            mSelection.remove(item);
        } else {
            if (SelectionSpec.getInstance().maxSelectable == 1 && mSelection.count() == 1) {
                // With one item allowed, a new choice replaces the old one.
                mSelection.remove(mSelection.asList().get(0));
            }
            String cause = mSelection.isAcceptable(item);
            if (cause != null) {
                Toast.makeText(mContext, cause, Toast.LENGTH_SHORT).show();
                return;
            }
            mSelection.add(item);
        }
        notifyDataSetChanged();
        if (mCheckStateListener != null) {
            mCheckStateListener.onUpdate();
        }
    }

    private static final class MediaHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView check;
        final TextView duration;
        final GradientDrawable checkBackground = new GradientDrawable();

        MediaHolder(Context context, int cellSize) {
            super(new FrameLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            FrameLayout cell = (FrameLayout) itemView;
            cell.setLayoutParams(new ViewGroup.LayoutParams(cellSize, cellSize));
            int gap = Math.round(density);
            cell.setPadding(gap, gap, gap, gap);

            thumbnail = new ImageView(context);
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbnail.setBackgroundColor(0xFFDDDDDD);
            cell.addView(thumbnail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            int badge = Math.round(24 * density);
            check = new TextView(context);
            check.setGravity(Gravity.CENTER);
            check.setTextColor(Color.WHITE);
            check.setTextSize(12);
            checkBackground.setShape(GradientDrawable.OVAL);
            check.setBackground(checkBackground);
            FrameLayout.LayoutParams checkLp = new FrameLayout.LayoutParams(badge, badge, Gravity.TOP | Gravity.END);
            checkLp.setMargins(gap * 4, gap * 4, gap * 4, gap * 4);
            cell.addView(check, checkLp);

            duration = new TextView(context);
            duration.setTextColor(Color.WHITE);
            duration.setTextSize(12);
            duration.setShadowLayer(2, 0, 0, Color.BLACK);
            FrameLayout.LayoutParams durationLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
            durationLp.setMargins(gap * 4, gap * 4, gap * 4, gap * 4);
            cell.addView(duration, durationLp);
        }

        /** number 0: an empty white ring; else a filled badge with the number or a tick. */
        void setChecked(int number, boolean countable) {
            float density = check.getResources().getDisplayMetrics().density;
            checkBackground.setStroke(Math.round(1.5f * density), Color.WHITE);
            if (number > 0) {
                checkBackground.setColor(0xFF1E8AE8);
                check.setText(countable ? String.valueOf(number) : "✓");
            } else {
                checkBackground.setColor(0x33000000);
                check.setText("");
            }
        }
    }
}
