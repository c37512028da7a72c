// Stand-in for an obfuscated library type that DoApp only declares as an unused, never-set field.
package e6;

public final class lT_Hk_PyO {
}
