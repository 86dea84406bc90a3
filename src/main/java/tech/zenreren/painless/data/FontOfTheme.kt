/*
 * Maps each theme font choice, kept as an integer index, to a font asset path. Only DEFAULT
 * returns a different file for titles than for body text, and fromIndex turns an unrecognised
 * index back into DEFAULT.
 */
package tech.zenreren.painless.data

enum class FontOfTheme(val index: Int) {
    DEFAULT(0) {
        override fun getFontPath(isTitle: Boolean): String {
            // Titles get the bold file and everything else gets the variable font.
            return if (isTitle){
                "fonts/crimson_bold.ttf"
            }else{
                "fonts/roboto_variable.ttf"
            }
        }
    },
    PRINTING(1) {
        override fun getFontPath(isTitle: Boolean): String {
            return "fonts/stix_two_variable.ttf"
        }
    },
    SLENDER(2) {
        override fun getFontPath(isTitle: Boolean): String {
            return "fonts/jost_variable.ttf"
        }
    },
    SOFT(3) {
        override fun getFontPath(isTitle: Boolean): String {
            return "fonts/nunito_variable.ttf"
        }
    },
    THICK_CUT(4) {
        override fun getFontPath(isTitle: Boolean): String {
            return "fonts/aleo_variable.ttf"
        }
    },
    MINIMAL(5) {
        override fun getFontPath(isTitle: Boolean): String {
            return "fonts/inter_variable.ttf"
        }
    };

    /**
     * Calling getFontPath() with no argument asks for the body font, because isTitle defaults to
     * false.
     */
    abstract fun getFontPath(isTitle: Boolean = false): String

    companion object {
        fun fromIndex(index: Int): FontOfTheme {
            return entries.firstOrNull { it.index == index } ?: DEFAULT
        }
    }
}
