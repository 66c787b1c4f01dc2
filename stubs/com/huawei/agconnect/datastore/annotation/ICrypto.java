// Stand-in for Huawei AppGallery Connect core (com.huawei.agconnect:agconnect-core), which Maven
// Central does not serve: the value cipher that the tree's copy of its SharedPrefUtil uses.
package com.huawei.agconnect.datastore.annotation;

public interface ICrypto {
    String encrypt(String value);

    String decrypt(String value);
}
