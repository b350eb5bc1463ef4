/*
 * Binds one media preview cell: the constructor finds its three image views, tags the root view
 * with the holder so it can be recovered from the view later, shows the play icon only for video
 * items, and loads the item's content through the shared SelectionSpec image engine at its
 * measured bitmap size, choosing the GIF loader for GIF items. setSelected toggles the border
 * overlay and setItemClick attaches a click handler to the whole cell.
 */
package com.zhihu.matisse.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.io.IOException;

public class PreViewHolder {
    public View view;
    public ImageView imgBorder;
    public ImageView preViewImg;
    public ImageView previewPlay;
    public Item item;


    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public void setSelected(boolean selected) {
        if (selected) {
            imgBorder.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the border takes no layout space when unselected.
            imgBorder.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定item点击事件
     *
     * @param clicker 点击事件监听器
     */
    public void setItemClick(View.OnClickListener clicker) {
        view.setOnClickListener(clicker);
    }

    public PreViewHolder(Activity activity, View view, Item item) {
        this.view = view;
        this.view.setTag(this);
        imgBorder = (ImageView) view.findViewById(R.id.imgBorder);
        preViewImg = (ImageView) view.findViewById(R.id.preViewImg);
        previewPlay = (ImageView) view.findViewById(R.id.previewPlay);

        if (item.isVideo()) {
            previewPlay.setVisibility(View.VISIBLE);
        } else {
            previewPlay.setVisibility(View.GONE);
        }

        Point size = PhotoMetadataUtils.getBitmapSize(item.getContentUri(), activity);
        if (item.isGif()) {
            SelectionSpec.getInstance().imageEngine.loadGifImage(activity, size.x, size.y, preViewImg,
                    item.getContentUri());
        } else {
            SelectionSpec.getInstance().imageEngine.loadImage(activity, size.x, size.y, preViewImg,
                    item.getContentUri());
        }

        Log.d("TAG", item.getContentUri().toString());
    }

    public Bitmap getBitmapFromUri(Activity activity, Uri source) {
        // Decodes the full image through the content resolver; on an IOException the exception is
        // dropped and null is returned, so callers must handle a null bitmap.
        Bitmap bitmapSize = null;
        try {
            bitmapSize = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), source);
        } catch (IOException e) {
        }
        return bitmapSize;
    }

}
