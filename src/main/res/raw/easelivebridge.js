/* Bridge script placeholder: the page-side script that the web view bridge injects. */
