// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk), which Maven Central does not serve:
// the callback that the tree's copies of its ad touch listeners fire.
package com.bytedance.sdk.component.adexpress.dynamic.interact;

public interface TouchCallback {
    void onTrigger();
}
