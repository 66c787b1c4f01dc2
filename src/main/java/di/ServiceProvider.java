package di;

import android.content.Context;

import checks.ClassLookup;

import factories.ViewModelClassHolder;

import app.transfer.TransferTask;

public abstract class ServiceProvider implements ViewModelClassHolder {

    /**
     * Checks that the asset transfer task, real or mock depending on the process, is not null.
     */
    public static TransferTask provideService(ServicesModule instance, Context context) {
        return ClassLookup
            .checkNotNull(
                instance.createService(context)
            );
    }
}
