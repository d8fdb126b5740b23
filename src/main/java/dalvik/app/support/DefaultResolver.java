/*
 * Resolves every host to the shared empty result.
 */
package dalvik.app.support;

public class DefaultResolver implements Resolver {
   @Override
   public ResolveResult resolve(String host) {
      return EmptyResolveResult.INSTANCE;
   }
}
