package com.tencent.liteav.demo.play.utils;

import android.text.TextUtils;

import com.tencent.liteav.demo.play.bean.TCPlayInfoStream;
import com.tencent.liteav.demo.play.view.TCVideoQulity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns the streams of a play-info response into the quality entries the controllers list.
 */
public class SuperPlayerUtil {

    /**
     * One entry per stream, in the map's order; the index is the position in the list and the
     * title is the map key (the definition name).
     */
    public static ArrayList<TCVideoQulity> convertToVideoQualityList(LinkedHashMap<String, TCPlayInfoStream> streams) {
        ArrayList<TCVideoQulity> list = new ArrayList<>();
        int index = 0;
        for (Map.Entry<String, TCPlayInfoStream> entry : streams.entrySet()) {
            TCPlayInfoStream stream = entry.getValue();
            if (stream == null || stream.getUrl() == null) {
                continue;
            }
            TCVideoQulity quality = new TCVideoQulity(index++, entry.getKey(), stream.getUrl());
            quality.name = entry.getKey();
            list.add(quality);
        }
        return list;
    }

    public static TCVideoQulity convertToVideoQuality(TCPlayInfoStream stream) {
        return convertToVideoQuality(stream, stream.definition);
    }

    /**
     * The title is the given definition name, or "原画" when there is none.
     */
    public static TCVideoQulity convertToVideoQuality(TCPlayInfoStream stream, String definition) {
        String title = TextUtils.isEmpty(definition) ? "原画" : definition;
        TCVideoQulity quality = new TCVideoQulity(0, title, stream.getUrl());
        quality.name = title;
        return quality;
    }
}
