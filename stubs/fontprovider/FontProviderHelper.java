// Stand-in for a renamed emoji font-provider helper; the emoji font loader only holds it.
package fontprovider;

public final class FontProviderHelper {
}
