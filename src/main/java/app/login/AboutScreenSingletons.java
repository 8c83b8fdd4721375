/*
 * Creates the About body once under key -1541142034 and returns that same object from getLambda1.
 */
package app.login;

import hf.q_2;

public final class AboutScreenSingletons {
   public static final AboutScreenSingletons INSTANCE = new AboutScreenSingletons();
   public static q_2 lambda1 = q0.c_2.c(-1541142034, false, AboutScreenContentLambda.INSTANCE);

   public final q_2 getLambda1() {
      return lambda1;
   }
}
