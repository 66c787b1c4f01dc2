/*
 * Holds the advertising id in a lazily created singleton. It writes the id to, and reads it back
 * from, the store returned by c_2.a(o_2.a()) under the key "gaid".
 */
package app.identity;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.c_2;
import com.bytedance.sdk.openadsdk.core.o_2;

public class AdvertisingId {

  public static volatile AdvertisingId instance;

  public String gaid = "";

  /**
   * 这里提供一个静态方法，用于返回 AdvertisingId 实例
   *
   * @return 单例对象
   */
  public static AdvertisingId getInstance() {
    // Double-checked locking, which relies on instance being volatile so that other threads see a
    // fully constructed object.
    if (instance == null) {
      synchronized (AdvertisingId.class) {
        if (instance == null) {
          instance = new AdvertisingId();
        }
      }
    }
    return instance;
  }

  public static void saveGaid(String gaid) {
    // Null or empty ids are ignored. Saving does not update the cached gaid field.
    if (!TextUtils.isEmpty(gaid)) {
      c_2.a(o_2.a()).b("gaid", gaid);
    }
  }

  public String getGaid() {
    // When o_2.d().A("gaid") is false, this always returns an empty string. Otherwise a non-empty
    // cached value is returned as is, and an empty one triggers a read from the store, with "" as
    // the default, so the store is read again on every call until it holds a value.
    if (o_2.d().A("gaid")) {
      if (!TextUtils.isEmpty(gaid)) {
        return gaid;
      }

      String serverReuseGaid = c_2.a(o_2.a()).a("gaid", "");
      gaid = serverReuseGaid;
      return gaid;
    } else {
      return "";
    }
  }

  public void setGaid(String gaid) {
    this.gaid = gaid;
  }
}
