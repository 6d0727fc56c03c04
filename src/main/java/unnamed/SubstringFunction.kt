/*
 * Copies the input over an inclusive range: 1..3 on "kotlin" gives "otl".
 */
package unnamed

class SubstringFunction(val input: CharSequence):
        LambdaFunction<String>(1), SingleArgFunction<IntRange, String> {
    override fun invoke(range: IntRange)= input.subSequence(range.first, range.last + 1).toString()
}
