/*
 * Stand-in for the Matisse picker library (com.zhihu.matisse), which no registry serves: a rule an
 * item must pass to be selected.
 */
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.internal.entity.Item;

public abstract class Filter {
    /** Why item cannot be selected, or null when it can. */
    public abstract String filter(Context context, Item item);
}
