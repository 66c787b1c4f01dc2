package di;

import checks.ClassLookup;

import factories.ViewModelClassHolder;

import app.transfer.TransferFactory;

public abstract class ApiProvider implements ViewModelClassHolder {

    /**
     * Checks that the module's transfer factory is not null before it is handed out.
     */
    public static TransferFactory provideApi(ServicesModule instance) {
        return ClassLookup
            .checkNotNull(
                instance.createApi()
            );
    }
}
