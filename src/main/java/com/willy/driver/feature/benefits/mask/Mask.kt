/*
 * Removes the separator characters from text, then rebuilds it against a mask where each '#' takes
 * the next remaining character in order and every other mask character is copied as is.
 */
package com.willy.driver.feature.benefits.mask

object Mask {
    var MASK_CPF: String = "###.###.###-##"
    var MASK_CNPJ: String = "##.###.###/####-##"
    var MASK_PHONE_DETAIL: String = "(##) #####-####"

    fun unmask(s: String): String {
        return s.replace("[.]".toRegex(), "").replace("[-]".toRegex(), "")
            .replace("[/]".toRegex(), "").replace("[(]".toRegex(), "")
            .replace("[)]".toRegex(), "").replace("[ ]".toRegex(), "")
    }


    fun format(mask: String, text: String): String {
        val str = unmask(text)
        var maskCurrent = ""
        var indexMask = 0

        for (m in mask.toCharArray()) {
            if (m != '#') {
                maskCurrent += m
                continue
            }
            // Indexing past the stripped text throws, which ends the output, so format("(##)
            // #####-####", "1198") gives "(11) 98" and extra characters beyond the mask are
            // dropped.
            try {
                maskCurrent += str[indexMask]
            } catch (e: Exception) {
                break
            }
            indexMask++
        }
        return maskCurrent
    }
}
