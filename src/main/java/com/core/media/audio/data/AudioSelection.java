/*
 * Keeps an ordered set of selected audio infos and tells one optional listener about changes. add
 * and remove fire onFirstAdded or onEmptied when the set crosses between empty and non-empty, then
 * fire onChanged. saveInstance writes a count plus one nested Bundle per item, and restoreInstance
 * reads the same keys back. Neither restore nor clear calls the listener.
 */
package com.core.media.audio.data;

import android.content.Context;
import android.os.Bundle;

import com.core.media.audio.info.AudioInfo;
import com.core.media.audio.info.IAudioInfo;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 音频选择
 *
 */
public class AudioSelection {

    // 音频信息
    public Set<IAudioInfo> items = null;

    // 变化监听
    public Listener listener = null;

    public AudioSelection() {
        // LinkedHashSet keeps insertion order, so first() returns the earliest added item and
        // saveInstance numbers items in that order.
        items = new LinkedHashSet<>();
    }

    /**
     * 添加音频
     */
    public boolean add(IAudioInfo item) {
        if (item == null) {
            return false;
        }

        // The size is taken before adding so the empty-to-non-empty transition can be detected. A
        // duplicate add returns false and fires nothing.
        int oldSize = items.size();

        boolean success = items.add(item);

        if (success && oldSize == 0) {
            // onFirstAdded runs before onChanged, so a listener sees the transition first and the
            // updated set second.
            notifyFirstAdded();
        }

        if (success) {
            notifyChanged();
        }

        return success;
    }

    /**
     * 清除音频信息
     */
    public void clear() {
        // Empties the set without calling notifyEmptied or notifyChanged.
        items.clear();
    }

    /**
     * 获取第一个音频信息，列表为空时返回null
     */
    public IAudioInfo first() {
        IAudioInfo first = null;
        if (!isEmpty()) {
            // Reached only when the set is non-empty, so the iterator's next() always has an
            // element.
            first = items.iterator().next();
        }

        return first;
    }

    /**
     * 音频信息是否为空
     */
    public boolean isEmpty() {
        return items.size() == 0;
    }

    /**
     * 音频信息是否存在
     */
    public boolean contains(IAudioInfo item) {
        if (item == null) {
            return false;
        }

        return items.contains(item);
    }

    /**
     * 音频信息发生变化通知
     */
    public final void notifyChanged() {
        if (listener != null) {
            listener.onChanged(items);
        }
    }

    /**
     * 添加第一个音频后的通知
     */
    public final void notifyFirstAdded() {
        if (listener != null) {
            listener.onFirstAdded();
        }
    }

    /**
     * 音频信息清空变化通知
     */
    public final void notifyEmptied() {
        if (listener != null) {
            listener.onEmptied();
        }
    }

    /**
     * 将元数据从列表中删除，不会删除源文件
     */
    public boolean remove(IAudioInfo item) {
        if (item == null) {
            return false;
        }

        boolean success = items.remove(item);
        // Emptiness is checked after the removal, so removing the last item fires onEmptied and
        // then onChanged.
        if (success && items.size() == 0) {
            notifyEmptied();
        }

        if (success) {
            notifyChanged();
        }

        return success;
    }

    /**
     * 从Bundle恢复音频选项
     *
     * @param context 上下文参数
     */
    public void restoreInstance(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }

        // A missing count reads as 0, so nothing is restored.
        int count = bundle.getInt("SelectionSize", 0);

        for (int x = 0; x < count; x++) {
            // Each slot gets a freshly built info. If its "Vid_" sub-bundle is missing, the
            // default-built item is still added.
            IAudioInfo item = new AudioInfo.AudioInfoBuilder().build();
            Bundle buns = bundle.getBundle("Vid_" + x);

            if (buns != null) {
                item.restoreInstance(context, buns);
            }

            // Restored items are appended to whatever the set already holds, and no listener
            // callback fires.
            items.add(item);
        }
    }

    /**
     * 将音频选项保存到Bundle
     */
    public void saveInstance(Bundle bundle) {
        bundle.putInt("SelectionSize", items.size());
        int i = 0;

        // Index i follows the set's iteration order, giving keys "Vid_0", "Vid_1" and so on that
        // match the restore loop.
        for (IAudioInfo item : items) {
            Bundle buns = new Bundle();
            item.saveInstance(buns);
            bundle.putBundle("Vid_" + i, buns);
            i++;
        }
    }

    /**
     * 设置音频变化监听
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * 音频变化监听接口
     */
    public interface Listener {

        /**
         * 音频列表发生变化回调方法
         */
        @SuppressWarnings("rawtypes")
        void onChanged(Set items);

        /**
         * 添加第一个音频文件回调
         */
        void onFirstAdded();

        /**
         * 清空音频列表回调
         */
        void onEmptied();
    }
}
