package remotedata;

/** The push SDK's remote data that app/remotedata's RemoteDataCache is built on; the cache reads none of its members. */
public class ProfileRecovery {
}
