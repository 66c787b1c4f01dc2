package membership;

import com.alvovan.videokit.premium.prousers.AlvovanPremiumMemberInfoActivity;

/**
 * Injection entry point of AlvovanPremiumMemberInfoActivity (its Hilt base casts the activity
 * component to this type).
 */
public interface AndrovidPremiumMemberInfoActivityInjector {
    void inject(AlvovanPremiumMemberInfoActivity activity);
}
