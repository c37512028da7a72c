// Stand-in for the Play-services API options type.
package x0;

public class ClientBuilder {
}
