package com.pririnex;

import android.app.Activity;
import android.app.Application;

import com.core.app.ApplicationConfig;

import com.peldalio.FontListActivity;
import com.peldalio.PeldaLioListActivity;
import com.peldalio.PeldaLioManager;

import java.lang.reflect.Proxy;

import app.billing2.GoogleBillingProvider;
import app.download.StorageDownloaderFactory;
import app.res.PremiumManagerImpl;
import app.fontpicker.ui.FontListComponent;
import app.fontpicker.ui.FontListMembersInjector;
import app.fontpicker.ui.PeldaLioListActivityInjector;
import app.fontpicker.ui.PeldaLioListComponent;
import app.resources4.OnlineStickerActivityInjector;
import app.resources4.OnlineStickerComponent;
import app.resources4.OnlineStickerInfoActivityInjector;
import app.resources4.OnlineStickerInfoComponent;
import audio.AudioNavigator;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import onlinedb.DbFileNames;
import onlinedb.OnlineDbVersionManager;

/**
 * Test application standing in for the app component (written by the lead): it gives the sticker
 * and font screens the Hilt component chain and injects them through their own injectors, with the sticker
 * manager and downloads on the storage stand-in, a free user, and media access granted.
 */
public class AssetStoreTestApp extends Application implements GeneratedComponentManager<Object> {
    public final Component component = new Component();

    @Override
    public Object generatedComponent() {
        return component;
    }

    public class Component implements GeneratedComponent, ActivityRetainedComponent, ActivityComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ActivityRetainedComponentBuilder,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder,
            OnlineStickerComponent, OnlineStickerInfoComponent, PeldaLioListComponent, FontListComponent {
        public final StickerPackagesManager stickerManager = new StickerPackagesDataManager(
                new OnlineDbVersionManager(AssetStoreTestApp.this, null, null), new StorageDownloaderFactory(), new DbFileNames.Builder().build());
        public final PeldaLioManager fontManager = new PeldaLioManager(new OnlineDbVersionManager(AssetStoreTestApp.this, null, null),
                new ApplicationConfig.ApplicationConfigBuilder(AssetStoreTestApp.this).build());
        private final AudioNavigator permissions = (AudioNavigator) Proxy.newProxyInstance(AudioNavigator.class.getClassLoader(),
                new Class[]{AudioNavigator.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? true : null);

        @Override public ActivityRetainedComponentBuilder retainedComponentBuilder() { return this; }
        @Override public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) { return this; }
        @Override public ActivityRetainedLifecycle getActivityRetainedLifecycle() { return new RetainedLifecycleImpl(); }
        @Override public ActivityComponentBuilder activityComponentBuilder() { return this; }
        @Override public ActivityComponentBuilder activity(Activity activity) { return this; }
        @Override public Component build() { return this; }

        @Override
        public void inject(OnlineStickerActivity activity) {
            OnlineStickerActivityInjector.injectConfig(activity, new ApplicationConfig.ApplicationConfigBuilder(AssetStoreTestApp.this).build());
            OnlineStickerActivityInjector.injectTracker(activity, new StorageDownloaderFactory());
            OnlineStickerActivityInjector.injectImageLoader(activity, permissions);
            OnlineStickerActivityInjector.injectPremiumManager(activity,
                    new PremiumManagerImpl(false, new GoogleBillingProvider(AssetStoreTestApp.this, "key")));
            OnlineStickerActivityInjector.injectStickerRepository(activity, stickerManager);
        }

        @Override
        public void inject(OnlineStickerInfoActivity activity) {
            OnlineStickerInfoActivityInjector.injectTracker(activity, new StorageDownloaderFactory());
        }

        @Override
        public void inject(PeldaLioListActivity activity) {
            PeldaLioListActivityInjector.injectFontManager(activity, fontManager);
            PeldaLioListActivityInjector.injectDownloaderFactory(activity, new StorageDownloaderFactory());
            PeldaLioListActivityInjector.injectPremiumManager(activity,
                    new PremiumManagerImpl(false, new GoogleBillingProvider(AssetStoreTestApp.this, "key")));
        }

        @Override
        public void inject(FontListActivity activity) {
            FontListMembersInjector.injectFontManager(activity, fontManager);
        }
    }
}
