// Stand-in for the Play-services client settings type.
package z0;

public class ClientCallbacks {
}
