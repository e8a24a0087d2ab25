package com.willy.driver.feature.benefits.mask

import org.junit.Assert.assertEquals
import org.junit.Test

class MaskTest {

    @Test
    fun formatsAndUnmasksCpfCnpjAndPhone() {
        assertEquals("123.456.789-01", Mask.format(Mask.MASK_CPF, "12345678901"))
        assertEquals("12.345.678/0001-95", Mask.format(Mask.MASK_CNPJ, "12345678000195"))
        assertEquals("(11) 98765-4321", Mask.format(Mask.MASK_PHONE_DETAIL, "11987654321"))
        // an already masked text is masked again the same way; a short one stops at its last digit
        assertEquals("123.456.789-01", Mask.format(Mask.MASK_CPF, "123.456.789-01"))
        assertEquals("123.4", Mask.format(Mask.MASK_CPF, "1234"))

        assertEquals("12345678000195", Mask.unmask("12.345.678/0001-95"))
        assertEquals("11987654321", Mask.unmask("(11) 98765-4321"))
    }
}
