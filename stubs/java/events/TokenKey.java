package events;

import com.facebook.appevents.AccessTokenAppIdPair;

/** Thin wrapper of Facebook's AccessTokenAppIdPair (final): the key app events are grouped by. */
public final class TokenKey {
    private final AccessTokenAppIdPair pair;

    public TokenKey(String accessToken, String applicationId) {
        this.pair = new AccessTokenAppIdPair(accessToken, applicationId);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TokenKey && pair.equals(((TokenKey) o).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }
}
