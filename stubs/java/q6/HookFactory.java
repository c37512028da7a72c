// Stand-in for the Play-services Api client key.
package q6;

public final class HookFactory {
}
