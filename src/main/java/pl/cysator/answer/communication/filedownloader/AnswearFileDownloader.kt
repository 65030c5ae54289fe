package pl.cysator.answer.communication.filedownloader

/**
 * Downloads files (return forms, documents) in the background, to the app's storage.
 */
interface AnswearFileDownloader
