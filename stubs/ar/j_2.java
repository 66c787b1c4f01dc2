// Stand-in for FirebaseRemoteConfigSettings (firebase-config), which Maven Central does not serve,
// under the short name "ar.j_2" that the app's minified build gave it and the code imports.
// Builder = b_2, build() = c().
package ar;

public class j_2 {
    private j_2() {
    }

    public static class b_2 {
        /** build() */
        public j_2 c() {
            return new j_2();
        }
    }
}
