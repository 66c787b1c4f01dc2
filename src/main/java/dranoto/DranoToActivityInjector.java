package dranoto;

import com.alvovan.videokit.dranoto.DranoToActivity;

/**
 * Component entry point that fills the injected fields of a DranoToActivity.
 */
public interface DranoToActivityInjector {
    void inject(DranoToActivity foo);
}
