package pl.cysator.answer.communication.internal.model

enum class ProductGenderType {
    UNKNOWN,
    MAN,
    WOMAN,
    BOY,
    GIRL,
    UNISEX
}
