/*
 * Supplies the TransferFactory from ServicesModule.createApi, which returns a new
 * StorageDownloaderFactory on each call; checkNotNull rejects null.
 */
package di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.transfer.TransferFactory;

public abstract class ApiProvider implements Factory {

    public static TransferFactory provideApi(ServicesModule instance) {
        return Preconditions
            .checkNotNull(
                instance.createApi()
            );
    }
}
