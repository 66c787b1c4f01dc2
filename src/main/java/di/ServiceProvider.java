/*
 * Supplies the TransferTask from ServicesModule.createService: MockWebAssetDownloader outside the
 * main process, otherwise AssetDownloader; checkNotNull rejects a null result.
 */
package di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.transfer.TransferTask;

public abstract class ServiceProvider implements Factory {

    public static TransferTask provideService(ServicesModule instance, Context context) {
        return Preconditions
            .checkNotNull(
                instance.createService(context)
            );
    }
}
