package app.home;

import keys.ViewModelClassHolder;
import lookup.ClassLookup;

public abstract class HomeViewModelLookup implements ViewModelClassHolder {
    public static String get() {
        // The lookup must already hold a value for this key.
        return (String) ClassLookup.requireProvided(ViewModelNames.homeViewModelName());
    }
}
