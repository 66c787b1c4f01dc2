/*
 * Fills in the memory and disk keys from the engine's KeyGenerator, then passes the request to
 * duplicate checking.
 */
package app.pipeline;

import android.text.TextUtils;

import loader.KeyGenerator;
import request.RequestContext;

/**
 * 生成key，包含去重regularKey，与唯一Key
 *
 */
public class GenerateKeyAction extends BaseAction {

    @Override
    public String getName() {
        return "generate_key";
    }

    @Override
    public void execute(RequestContext context) {
        // Both keys are generated only when the memory key is empty. A request that arrives with a
        // memory key set therefore keeps whatever disk key it already has.
        if (TextUtils.isEmpty(context.getMemoryKey())) {
            KeyGenerator keyGenerator = context.getEngine().getKeyGenerator();
            context.setMemoryKey(keyGenerator.generateMemoryKey(context));
            context.setDiskKey(keyGenerator.generateDiskKey(context));
        }
        context.next(new CheckDuplicateAction());
    }

}
