// Stand-in for the Play-services API client settings type.
package x0;

public class ApiSettings {
}
