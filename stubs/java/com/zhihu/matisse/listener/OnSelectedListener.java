/*
 * Stand-in for the Matisse picker library (com.zhihu.matisse), which no registry serves: hears the
 * whole selection (content URIs and file paths) each time it changes.
 */
package com.zhihu.matisse.listener;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList);
}
