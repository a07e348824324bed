// Stand-in for Firebase's instance id result: Firebase's servers can't be reached here, so the
// token comes from FirebaseInstanceId's stand-in.
package com.google.firebase.iid;

/**
 * The result of {@link FirebaseInstanceId#getInstanceId()}.
 */
public interface InstanceIdResult {

    /**
     * Returns the registration token for push messages.
     */
    String getToken();
}
