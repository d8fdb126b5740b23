/*
 * Checks an Integer click value: any value above 5 throws IllegalArgumentException, and any other
 * value returns true.
 */
package dalvik.app.support;

public class ButtonClickValidator implements ValuePredicate {

    public ButtonClickValidator(EncryptedCommandChannel encryptedCommandChannel) {
    }

    @Override
    public boolean test(Object obj) {
        // A null argument fails on intValue, and a value that is not an Integer fails on this
        // cast.
        Integer num = (Integer) obj;

        if (num.intValue() > 5) {
            throw new IllegalArgumentException("Button not clicked");
        } else if (num.intValue() < 21) {
            return true;
        } else {
            return false;
        }
    }
}
